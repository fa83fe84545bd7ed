package app.api;

import I9.c_2;

import G9.e;

import P9.l_2;

public final class ApiCallContinuation extends c_2 {
    public DeviceRegistrar owner;
    public l_2 requestBody;
    public Object result;
    public int suspendState;
    public final DeviceRegistrar owner2;

    public ApiCallContinuation(DeviceRegistrar deviceRegistrar, e continuation) {
        super(continuation);
        this.owner2 = deviceRegistrar;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The top bit marks a resumed call. executeWithToken is re-entered with a null first
        // argument and this object as its saved state.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner2.executeWithToken(null, this);
    }
}
