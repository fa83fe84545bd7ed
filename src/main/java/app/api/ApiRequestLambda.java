/*
 * Builds and sends one of four gateway calls for a DeviceRegistrar, chosen by index: start
 * activation, delete settings content, revoke the cached access token, or start activation with
 * only the PASSWORD method. Each of the first three fills a RequestSpec with JSON headers, sends
 * it through the ActivationApi transport with a handler that wraps the caller's callback, and
 * returns the RequestTracker holding it. The fourth hands straight off to
 * ActivationApi.startActivation.
 */
package app.api;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Collections;

import app.activation.ActivationApi;
import app.activation.SimpleResponseHandler;

import app.activation2.ClientIdentity;

import app.auth2.AccessToken;
import app.auth2.RequestTracker;

import app.http.HttpMethod;
import app.http.HttpEngine;

import app.camera.wrapper.StringBuilderUtils;

import app.evlelix.auth.GatewayResponseHandler;

import kotlin.Pair;


import app.http.RequestSpec;

import app.token.RevokeRequest;

import app.session.CacheStore;

public final class ApiRequestLambda extends Lambda implements Function1 {
    /**
     * Chooses the branch of invoke. Values 0, 1 and 2 have their own case, and every other value
     * takes the default branch.
     */
    public final int index;
    public final DeviceRegistrar registrar;

    public ApiRequestLambda(DeviceRegistrar deviceRegistrar, int i) {
        super(1);
        this.index = i;
        this.registrar = deviceRegistrar;
    }

    @Override
    public final Object invoke(Object obj) {
        // Replacement body value used in case 2 when the cached token has a null value.
        String str = "";
        int i = this.index;
        DeviceRegistrar deviceRegistrar = this.registrar;
        switch (i) {
            case 0:
                // Here the argument is a two-argument callback, and it is passed on to the gateway
                // response handler.
                Function2 continuation = (Function2) obj;
                ActivationApi activationApi = deviceRegistrar.credentialStore;
                HttpEngine transport = activationApi.transport;
                RequestTracker call = new RequestTracker(transport);
                RequestSpec requestBuilder = new RequestSpec("/auth/api/public/activation/v1/start");
                requestBuilder.headers = MapsKt.mapOf(new Pair("Accept", "application/json;charset=UTF-8"), new Pair("Content-Type", "application/json;charset=UTF-8"));
                // The body is gson's JSON form of a ClientIdentity built from a fixed client name.
                requestBuilder.body = activationApi.gson.toJson(new ClientIdentity("northwindApp"));
                requestBuilder.method = HttpMethod.POST;
                GatewayResponseHandler responseHandler = new GatewayResponseHandler(activationApi, requestBuilder, continuation, 1);
                call.add(ActivationApi.sendRequest(transport, requestBuilder, responseHandler));
                return call;
            case 1:
                Function1 continuation2 = (Function1) obj;
                // The cache is read at call time, and cache.token must be non-null because the
                // Authorization header below dereferences it.
                CacheStore cache = deviceRegistrar.tokenStore.getCache();
                ActivationApi activationApi2 = deviceRegistrar.credentialStore;
                HttpEngine transport2 = activationApi2.transport;
                RequestTracker call2 = new RequestTracker(transport2);
                RequestSpec requestBuilder2 = new RequestSpec("/api/public/settings/v1/content");
                AccessToken accessToken = cache.token;
                // StringBuilderUtils.join builds the Authorization value from the token type, a
                // space and the token value.
                requestBuilder2.headers = MapsKt.mapOf(new Pair("Accept", "application/json;charset=UTF-8"), new Pair("Authorization", StringBuilderUtils.join(accessToken.getType(), " ", accessToken.getValue())), new Pair("Content-Type", "application/json;charset=UTF-8"));
                // DELETE is sent with headers only; no body is set.
                requestBuilder2.method = HttpMethod.DELETE;
                // The last argument selects the handler variant: 0 is used here and 1 for the
                // revoke request.
                SimpleResponseHandler responseHandler2 = new SimpleResponseHandler(activationApi2, requestBuilder2, continuation2, 0);
                call2.add(ActivationApi.sendRequest(transport2, requestBuilder2, responseHandler2));
                return call2;
            case 2:
                Function1 continuation3 = (Function1) obj;
                CacheStore cache2 = deviceRegistrar.tokenStore.getCache();
                ActivationApi activationApi3 = deviceRegistrar.credentialStore;
                HttpEngine transport3 = activationApi3.transport;
                RequestTracker call3 = new RequestTracker(transport3);
                RequestSpec requestBuilder3 = new RequestSpec("/auth/api/public/access-token/v1/revoke");
                requestBuilder3.headers = MapsKt.mapOf(new Pair("Accept", "application/json;charset=UTF-8"), new Pair("Content-Type", "application/json;charset=UTF-8"));
                String value = cache2.token.getValue();
                // A null token value is replaced by str, so the RevokeRequest body is always
                // built.
                requestBuilder3.body = activationApi3.gson.toJson(new RevokeRequest(value != null ? value : str));
                requestBuilder3.method = HttpMethod.POST;
                SimpleResponseHandler responseHandler3 = new SimpleResponseHandler(activationApi3, requestBuilder3, continuation3, 1);
                call3.add(ActivationApi.sendRequest(transport3, requestBuilder3, responseHandler3));
                return call3;
            default:
                Function2 continuation4 = (Function2) obj;
                // Any index other than 0 to 2 calls startActivation with a null first argument and
                // a set holding only PASSWORD, and returns that call's result.
                return deviceRegistrar.credentialStore.startActivation(null, Collections.singleton("PASSWORD"), continuation4);
        }
    }
}
