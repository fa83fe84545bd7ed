/*
 * Holds the suspended state of DeviceRegistrar.startBiometricEnrollment: a saved string, the saved
 * registrar, the resume value and its label. When resumed, it records the result, sets the label's
 * top bit and calls startBiometricEnrollment again, with null arguments and itself.
 */
package app.api;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation2 extends ContinuationImpl {
    public String savedString;
    public DeviceRegistrar savedRegistrar;
    public Object result;
    public int label;
    public final DeviceRegistrar repository;

    public LoginContinuation2(final DeviceRegistrar repository, final Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.startBiometricEnrollment(null, null, this);
    }
}
