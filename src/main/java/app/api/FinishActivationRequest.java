/*
 * Request lambda that finishes a device activation. Given a callback, it checks the AuthResponse's
 * access token and the activation payload, then POSTs the payload, parameters, extra info and
 * device code to the finish endpoint through the registrar's ActivationApi. The callback is
 * wrapped in an ActivationCallback, which receives either the gateway handler's outcome or an
 * ApiException when the token is not valid. The returned RequestTracker contains an inner tracker
 * that holds the sent request.
 */
package app.api;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.Collections;
import java.util.Map;

import app.activation.ActivationApi;
import app.activation.ActivationCallback;

import app.activation2.DeviceActivation;

import app.auth2.AccessToken;
import app.auth2.RequestTracker;

import app.http.HttpMethod;
import app.http.HttpEngine;

import app.camera.wrapper.StringBuilderUtils;

import app.evlelix.auth.GatewayResponseHandler;

import kotlin.Pair;


import app.http.RequestSpec;

import app.api.ApiException;

import com.evnorix.android.zenauthnext.response.ActivationResponse;
import com.evnorix.android.zenauthnext.response.AuthResponse;

public final class FinishActivationRequest extends Lambda implements Function1 {
    public final DeviceRegistrar registrar;
    public final String activationCode;
    public final AuthResponse authResponse;
    public final ActivationResponse activationResponse;
    public final Map parameters;
    public final String additionalInfo;

    public FinishActivationRequest(DeviceRegistrar deviceRegistrar, String activationCode, AuthResponse authResponse, ActivationResponse activationResponse, Map map, String str) {
        super(1);
        this.registrar = deviceRegistrar;
        this.activationCode = activationCode;
        this.authResponse = authResponse;
        this.activationResponse = activationResponse;
        this.parameters = map;
        this.additionalInfo = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 continuation = (Function1) obj;
        ActivationApi activationApi = this.registrar.credentialStore;
        AccessToken accessToken = this.authResponse.getAccessToken();
        // The token and the payload are both required. If either is null, IllegalArgumentException
        // is thrown before anything is sent or the callback runs.
        if (accessToken == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        String activationPayload = this.activationResponse.getActivationPayload();
        if (activationPayload == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        HttpEngine transport = activationApi.transport;
        RequestTracker call = new RequestTracker(transport);
        String activationCode = this.activationCode;
        // The code is sent under the single key DEVICE; for example, code 1234 gives
        // {DEVICE=1234}.
        Map deviceMap = Collections.singletonMap("DEVICE", activationCode);
        // The ActivationCallback also gets the ActivationApi and the code.
        ActivationCallback callback = new ActivationCallback(continuation, activationApi, activationCode);
        RequestTracker requestTracker = new RequestTracker(transport);
        // An invalid token is logged and reported to the callback as an ApiException, and the
        // returned tracker then holds no request.
        if (!accessToken.getValid()) {
            activationApi.logger.log("Invalid access token", null);
            callback.complete(null, new ApiException("Invalid access token", null));
            return call;
        }
        RequestSpec requestBuilder = new RequestSpec("/auth/api/public/activation/v1/finish");
        requestBuilder.headers = MapsKt.mapOf(new Pair("Accept", "application/json;charset=UTF-8"), new Pair("Authorization", StringBuilderUtils.join(accessToken.getType(), " ", accessToken.getValue())), new Pair("Content-Type", "application/json;charset=UTF-8"));
        requestBuilder.method = HttpMethod.POST;
        // Body fields come from the response's activation payload, the constructor's map and
        // string, and the DEVICE map.
        DeviceActivation deviceActivation = new DeviceActivation(activationPayload, this.parameters, this.additionalInfo, deviceMap);
        requestBuilder.body = activationApi.gson.toJson(deviceActivation);
        // Handler variant 0 receives the ActivationCallback, not the raw callback passed to
        // invoke.
        GatewayResponseHandler responseHandler = new GatewayResponseHandler(activationApi, requestBuilder, callback, 0);
        requestTracker.add(ActivationApi.sendRequest(transport, requestBuilder, responseHandler));
        // The inner tracker holding the sent request is nested inside the returned one.
        call.add(requestTracker);
        return call;
    }
}
