/*
 * Saved state for a suspended DeviceRegistrar.executeWithToken call. m stores the resumed value,
 * sets the top bit of suspendState and re-enters executeWithToken with a null first argument.
 */
package app.api;

import I9.c_2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class ApiCallContinuation extends c_2 {
    public DeviceRegistrar owner;
    public Function1 requestBody;
    public Object result;
    public int suspendState;
    public final DeviceRegistrar owner2;

    public ApiCallContinuation(DeviceRegistrar deviceRegistrar, Continuation continuation) {
        super(continuation);
        this.owner2 = deviceRegistrar;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner2.executeWithToken(null, this);
    }
}
