/*
 * Saved state for a suspended DeviceRegistrar.registerDevice call. Its fields keep the registrar,
 * body, token, device id, code and response between resumptions, and m re-enters registerDevice.
 */
package app.api;

import I9.c_2;

import kotlin.coroutines.Continuation;

import com.evnorix.android.zenauthnext.response.ActivationResponse;

public final class ActivationContinuation extends c_2 {
    public DeviceRegistrar owner;
    public String requestBody;
    public Object pendingValue;
    public String token;
    public String deviceId;
    public String activationCode;
    public ActivationResponse activationResponse;
    public Object result;
    public int suspendState;
    public final DeviceRegistrar owner2;

    public ActivationContinuation(DeviceRegistrar deviceRegistrar, Continuation continuation) {
        super(continuation);
        this.owner2 = deviceRegistrar;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner2.registerDevice(this);
    }
}
