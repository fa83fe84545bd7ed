/*
 * Holds the suspended state of DeviceRegistrar.loginWithCredentials: the saved registrar, the
 * resume value and its label. When resumed, it records the result, sets the label's top bit and
 * calls loginWithCredentials again, with null credentials and itself, letting ApiException
 * propagate.
 */
package app.api;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.ApiException;

public final class RepositoryAuthContinuation extends ContinuationImpl {
    public DeviceRegistrar savedRegistrar;
    public Object result;
    public int label;
    public final DeviceRegistrar repository;

    public RepositoryAuthContinuation(final DeviceRegistrar repository, final Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) throws ApiException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loginWithCredentials(null, null, this);
    }
}
