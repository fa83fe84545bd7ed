/*
 * Completes a login start by taking the "authAppMethod" next step from the AuthResponse and
 * computing an HMAC over its challenge, keyed with $keyType. It then starts authentication on the
 * ActivationApi client with the reply's temporary access token and adds the returned
 * RequestTracker to $jobs. Failures along the way go to the (result, error) callback with a null
 * result.
 */
package app.evlelix.auth;

import app.activation.ActivationApi;
import app.api.ApiException;
import app.auth.ActivationConfig;
import app.auth2.RequestTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.gateway.AuthAppMethod;
import kotlin.jvm.internal.Lambda;

import com.evnorix.android.zenauthnext.response.AuthResponse;

import java.util.Map;

public final class LoginStartHandler extends Lambda implements Function2 {
    public final ActivationApi $client;
    public final Function2 $callback;
    public final String $keyType;
    public final String $challenge;
    public final String $secretPayload;
    public final RequestTracker $jobs;

    public LoginStartHandler(ActivationApi client, Function2 callback, String keyType, String challenge,
            String secretPayload, RequestTracker jobs) {
        super(2);
        $client = client;
        $callback = callback;
        $keyType = keyType;
        $challenge = challenge;
        $secretPayload = secretPayload;
        $jobs = jobs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AuthResponse response = (AuthResponse) obj;
        ApiException ex = (ApiException) obj2;
        // If both the response and the error are null, nothing is logged and the callback is not
        // called.
        if (ex != null) {
            $client.logger.logError("Login start error: " + ex, null);
            this.$callback.invoke(null, ex);
        } else if (response != null) {
            AuthAppMethod authAppMethod;
            Map it = response.nextStepOf("authAppMethod");
            if (it != null) {
                authAppMethod = new AuthAppMethod(it);
            } else {
                authAppMethod = null;
            }
            if (authAppMethod == null) {
                $client.logger.logError("authAppMethod is not available in nextStep", null);
                this.$callback.invoke(null, new ApiException("authAppMethod is not available in nextStep", null));
            } else {
                // No salt or PBKDF2 step is used here, unlike the password flow in
                // AuthMethodHandler; $keyType itself is the HMAC key.
                String keyPbkdf = $client.hmacSha256(this.$keyType, (String) authAppMethod.challenge);
                if (keyPbkdf == null) {
                    $client.logger.logError("Could not calculate HMAC", null);
                    this.$callback.invoke(null, new ApiException("Could not calculate HMAC", null));
                } else {
                    // The config receives the HMAC, then $challenge and $secretPayload from the
                    // constructor, then the next step's own secretPayload.
                    ActivationConfig activationData = new ActivationConfig(keyPbkdf, this.$challenge, this.$secretPayload, (String) authAppMethod.secretPayload);
                    String token = response.getTemporaryAccessToken();
                    // A missing token throws out of invoke rather than reaching the callback.
                    if (token == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // The caller's callback is handed on, so the authenticate result reaches the
                    // caller without returning through this handler.
                    RequestTracker job = $client.authenticate(activationData, token, this.$callback);
                    $jobs.add(job);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
