/*
 * Holds the suspended state of DeviceRegistrar.syncDeviceInfo: the saved registrar, two saved
 * strings, the value it resumes with and its label. When resumed, it stores the result, sets the
 * label's top bit and calls syncDeviceInfo again with itself as the continuation.
 */
package app.api;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthContinuation extends ContinuationImpl {
    public DeviceRegistrar savedRegistrar;
    public String savedString;
    public String savedSecondString;
    public Object result;
    public int label;
    public final DeviceRegistrar repository;

    public AuthContinuation(final DeviceRegistrar repository, final Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncDeviceInfo(this);
    }
}
