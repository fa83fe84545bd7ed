/*
 * Continues one of two authentication flows after the gateway's next-step reply, chosen by which
 * constructor built the instance: case 0 finishes a password login and case 1 updates the
 * activation. Both take the "authAppMethod" next step and compute an HMAC over its challenge with
 * a key from stored material. They then wrap the result in an ActivationConfig and start the
 * follow-up request on the ActivationApi client, adding its RequestTracker to $jobs. Failures
 * before that request are logged and sent to the (result, error) callback with a null result.
 */
package app.evlelix.auth;

import kotlin.collections.ArraysKt;

import app.activation.ActivationApi;
import app.api.ApiException;
import app.auth.ActivationConfig;
import app.auth2.RequestTracker;
import kotlin.Unit;
import util.PrefsReader;
import kotlin.jvm.functions.Function2;
import app.gateway.AuthAppMethod;
import app.camera.wrapper.StringBuilderUtils;
import kotlin.jvm.internal.Lambda;

import com.evnorix.android.zenauthnext.response.AuthResponse;
import com.evnorix.android.zenauthnext.response.NextStepResponse;

import java.util.List;
import java.util.Map;

import android.util.Base64;

public final class AuthMethodHandler extends Lambda implements Function2 {
    // 0: finish a password login, otherwise: update the activation.
    public final int $caseIndex;
    public final ActivationApi $client;
    public final Function2 $callback;
    public final RequestTracker $jobs;
    public final String $keyType;
    public final String $passwordSalt;

    public AuthMethodHandler(ActivationApi client, Function2 callback, String keyType, String passwordSalt,
            RequestTracker jobs) {
        super(2);
        $caseIndex = 0;
        $client = client;
        $callback = callback;
        $keyType = keyType;
        $passwordSalt = passwordSalt;
        $jobs = jobs;
    }

    /**
     * The two constructors differ only in the order of the client and the callback, and that order
     * alone selects case 0 or case 1, so swapping the arguments switches the flow.
     */
    public AuthMethodHandler(Function2 callback, ActivationApi client, String keyType, String passwordSalt,
            RequestTracker jobs) {
        super(2);
        $caseIndex = 1;
        $callback = callback;
        $client = client;
        $keyType = keyType;
        $passwordSalt = passwordSalt;
        $jobs = jobs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$caseIndex) {
            case 0:
                AuthResponse response = (AuthResponse) obj;
                ApiException ex = (ApiException) obj2;
                // An error from the previous step is forwarded unchanged; if both the response and
                // the error are null, nothing is logged and the callback is not called.
                if (ex != null) {
                    $client.logger.logError("Login start error: " + ex, null);
                    $callback.invoke(null, ex);
                } else if (response != null) {
                    Map it = response.nextStepOf("authAppMethod");
                    AuthAppMethod authAppMethod = it != null ? new AuthAppMethod(it) : null;
                    if (authAppMethod == null) {
                        $client.logger.logError("UsernamePassword method is not available in nextStep", null);
                        $callback.invoke(null, new ApiException("UsernamePassword method is not available in nextStep", null));
                    } else {
                        // The salt is decoded with Base64 flags 8 and was written by
                        // ActivationUpdateHandler with flags 11, so the two settings must stay
                        // compatible.
                        String saltB64 = PrefsReader.read(this.$client.storage, "password_salt");
                        byte[] salt = saltB64 != null ? Base64.decode(saltB64, 8) : null;
                        String derivedKey;
                        String keyPbkdf;
                        // The key is PBKDF2 over $keyType with the stored salt; a missing salt or
                        // a null derivation both leave keyPbkdf null and lead to the "Could not
                        // calculate HMAC" error.
                        if (salt != null && (derivedKey = this.$client.pbkdf2(this.$keyType, salt)) != null) {
                            keyPbkdf = this.$client.hmacSha256(derivedKey, (String) authAppMethod.challenge);
                        } else {
                            keyPbkdf = null;
                        }
                        if (keyPbkdf == null) {
                            this.$client.logger.logError("Could not calculate HMAC", null);
                            this.$callback.invoke(null, new ApiException("Could not calculate HMAC", null));
                        } else {
                            String passwordKey = keyPbkdf;
                            // The ActivationConfig receives the HMAC, the fixed key type
                            // "PASSWORD", $passwordSalt and the next step's secretPayload, in that
                            // order.
                            ActivationConfig activationData = new ActivationConfig(passwordKey, "PASSWORD", this.$passwordSalt, (String) authAppMethod.secretPayload);
                            String token = response.getTemporaryAccessToken();
                            // A missing temporary access token throws out of invoke instead of
                            // reaching the callback.
                            if (token == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            // authenticate receives the caller's callback directly, so its result
                            // reaches the caller without passing back through this handler.
                            RequestTracker job = this.$client.authenticate(activationData, token, this.$callback);
                            this.$jobs.add(job);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                NextStepResponse response2 = (NextStepResponse) obj;
                ApiException ex2 = (ApiException) obj2;
                if (ex2 != null) {
                    this.$callback.invoke(null, ex2);
                } else {
                    // A null response with no error is treated the same as a reply that lacks the
                    // authAppMethod step.
                    Map it2 = response2 != null ? response2.nextStepOf("authAppMethod") : null;
                    if (it2 == null) {
                        this.$client.logger.logError("The authAppMethod not available.", null);
                        this.$callback.invoke(null, new ApiException("The authAppMethod not available.", null));
                    } else {
                        Object it3 = it2.get("allowedKeyTypes");
                        String[] allowedKeyTypes;
                        // The allowed key types may arrive as an array or as a List; anything
                        // else, including a missing entry (null is neither), throws
                        // IllegalArgumentException.
                        if (it3 instanceof Object[]) {
                            allowedKeyTypes = (String[]) it3;
                        } else if (!(it3 instanceof List)) {
                            throw new IllegalArgumentException("Expected Array or List");
                        } else {
                            allowedKeyTypes = (String[]) ((List) it3).toArray(new String[0]);
                        }
                        // String.valueOf turns a missing challenge or payload into the text "null"
                        // rather than failing.
                        String challenge = String.valueOf(it2.get("challenge"));
                        String payload = String.valueOf(it2.get("secretPayload"));
                        // For example, with allowed types ["A", "B"] and $keyType "C", the request
                        // is refused with the "key is not available" error before any HMAC work.
                        if (!ArraysKt.contains(allowedKeyTypes, this.$keyType)) {
                            this.$client.logger.logError("Authorization with " + this.$keyType + " key is not available.", null);
                            this.$callback.invoke(null, new ApiException(StringBuilderUtils.joinParts("Authorization with ", this.$keyType, " key is not available."), null));
                        } else {
                            String keySig;
                            // With a $passwordSalt, the key is PBKDF2 over it and the stored salt,
                            // as in case 0; without one, the stored "device_key" value itself is
                            // the HMAC key.
                            if (this.$passwordSalt != null) {
                                String saltB642 = PrefsReader.read(this.$client.storage, "password_salt");
                                byte[] saltData = saltB642 != null ? Base64.decode(saltB642, 8) : null;
                                if (saltData != null) {
                                    String passwordKey = this.$client.pbkdf2(this.$passwordSalt, saltData);
                                    keySig = passwordKey != null ? this.$client.hmacSha256(passwordKey, challenge) : null;
                                } else {
                                    keySig = null;
                                }
                            } else {
                                // A missing device key throws out of invoke rather than being
                                // reported through the callback.
                                String password = PrefsReader.read(this.$client.storage, "device_key");
                                if (password == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                keySig = this.$client.hmacSha256(password, challenge);
                            }
                            if (keySig == null) {
                                this.$client.logger.logError("Could not calculate HMAC", null);
                                this.$callback.invoke(null, new ApiException("Could not calculate HMAC", null));
                            } else {
                                String key = keySig;
                                String activationId = this.$client.getActivationId();
                                // The stored activation id is required for the update; without it
                                // invoke throws.
                                if (activationId == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                ActivationConfig activationData2 = new ActivationConfig(key, this.$keyType, activationId, payload);
                                // The update result goes to an ActivationResultCallback built with
                                // the caller's callback, case 0 and the client, not straight to
                                // the caller.
                                RequestTracker job2 = this.$client.authenticateUpdate(activationData2, response2.getPayload(), new ActivationResultCallback(this.$callback, 0, this.$client));
                                this.$jobs.add(job2);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
