/*
 * Holds the suspended state of DeviceRegistrar.loginWithToken: the saved registrar, the resume
 * value and its label. When resumed, it stores the result, sets the label's top bit and calls
 * loginWithToken again with null and itself.
 */
package app.api;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public DeviceRegistrar savedRegistrar;
    public Object result;
    public int label;
    public final DeviceRegistrar repository;

    public RepositoryContinuation(final DeviceRegistrar repository, final Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loginWithToken(null, this);
    }
}
