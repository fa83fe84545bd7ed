/*
 * Holds the suspended state of DeviceRegistrar.confirmSession: the saved registrar, a saved
 * string, the resume value and its label. When resumed, it stores the result, sets the label's top
 * bit and calls confirmSession again with null and itself.
 */
package app.api;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogoutContinuation extends ContinuationImpl {
    public DeviceRegistrar savedRegistrar;
    public String savedString;
    public Object result;
    public int label;
    public final DeviceRegistrar repository;

    public LogoutContinuation(final DeviceRegistrar repository, final Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.confirmSession(null, this);
    }
}
