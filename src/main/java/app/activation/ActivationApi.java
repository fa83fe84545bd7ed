/*
 * Builds and sends the JSON POST requests of the login and activation-update flows, and turns
 * failed responses into typed exceptions. Each request method creates a RequestTracker and fills a
 * RequestSpec with a path, JSON Accept and Content-Type headers and a Gson-serialized body. It
 * then passes the spec to sendRequest, which launches the request asynchronously and returns a
 * token that the tracker collects. Results reach the caller's callback through the handler wrapped
 * around it. startActivation chains into startUpdate, which needs an activation id already in the
 * encrypted prefs. finishUpdate replaces a plain PASSWORD value with a PBKDF2-derived key before
 * sending, and parseError maps an error body to an ApiException subtype.
 */
package app.activation;

import kotlin.collections.MapsKt;

import api.error.ApiError;
import api.error.ApiErrorResponse;

import app.activation2.ActivationRecord;
import app.activation2.DeviceRegistration;
import app.activation2.PayloadAuth;
import app.activation2.TemporaryTokenRequest;
import app.activation2.TokenStartRequest;

import app.api.ApiException;
import app.api.HttpApiException;
import app.api.ResponseApiException;

import app.auth.ActivationConfig;
import app.auth.ActivationSettings;

import app.evlelix.auth.ActivationUpdateHandler;
import app.evlelix.auth.AuthMethodHandler;
import app.evlelix.auth.GatewayResponseHandler;

import app.auth2.AccessToken;
import app.auth2.Credentials;
import app.auth2.MutationType;
import app.auth2.RequestTracker;

import java.util.Collections;
import kotlin.collections.ArraysKt;

import kotlinx.coroutines.Job;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.GlobalScope;

import app.crypto.CryptoUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import util.PrefsReader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.http.ApiResponse;
import app.http.HttpClient;
import app.http.HttpMethod;
import app.http.HttpEngine;
import app.http.RequestExecutor;
import app.http.Token2;

import app.http.RequestSpec;

import app.storage.EncryptedPrefs;

import kotlin.text.Charsets;

import app.tokens.TokenExpiredException;

import kotlin.Lazy;
import kotlin.Pair;

import network.cache.NetworkCache;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class ActivationApi {

    public final HttpEngine transport;

    public final EncryptedPrefs storage;

    public final Gson gson;

    public final Logger2 logger;

    public final CryptoUtils crypto;

    /**
     * The logger is the shared Logger2 singleton and CryptoUtils is built with it. The transport
     * is used by every request, and sendRequest requires it to be an HttpClient.
     */
    public ActivationApi(HttpEngine transport, EncryptedPrefs storage) {
        Logger2 log = Logger2.INSTANCE;
        Gson gson = new Gson();
        this.transport = transport;
        this.storage = storage;
        this.gson = gson;
        this.logger = log;
        this.crypto = new CryptoUtils(logger);
    }

    /** The anonymous login of a registration (NavigationActionHandler 19): a login start. */
    public final RequestTracker authenticate(String clientId, String scope, Function2 callback) {
        return startLogin(clientId, scope, callback);
    }

    /**
     * The body is a TokenStartRequest made from the two arguments plus the fixed literal "token".
     * The returned tracker holds the token of the one request sent, and the callback is reached
     * through GatewayResponseHandler.
     */
    public final RequestTracker startLogin(String idDocument, String passwordHash, Function2 callback) {
        RequestTracker tracker = new RequestTracker(transport);
        RequestSpec request = new RequestSpec("/auth/api/public/login/v1/start");
        request.headers = MapsKt.mapOf(
                new Pair("Accept", "application/json;charset=UTF-8"),
                new Pair("Content-Type", "application/json;charset=UTF-8")
        );
        request.body = gson.toJson(new TokenStartRequest(idDocument, "token", passwordHash));
        request.method = HttpMethod.POST;
        tracker.add(sendRequest(transport, request, new GatewayResponseHandler(this, request, callback, 3)));
        return tracker;
    }

    /**
     * The flags bitmask overrides arguments: bit 1 nulls mutations, bit 2 nulls mode, and bit 4
     * substitutes an empty map for mutationsZC. For example, flags 3 keeps only the third map,
     * which is how startActivation calls it.
     */
    public static RequestTracker startUpdate(
        ActivationApi api,
        LinkedHashMap mutations,
        MutationType mode,
        LinkedHashMap mutationsZC,
        Function2 callback,
        int flags
    ) {
        Map mutationsMap = mutationsZC;
        if ((flags & 1) != 0) {
            mutations = null;
        }
        if ((flags & 2) != 0) {
            mode = null;
        }
        if ((flags & 4) != 0) {
            mutationsMap = Collections.emptyMap();
        }
        HttpEngine transport = api.transport;
        RequestTracker tracker = new RequestTracker(transport);
        // The id is read from the encrypted prefs. A null id sends nothing and ends in the
        // IllegalArgumentException below.
        String idDocument = api.getActivationId();
        if (idDocument != null) {
            ActivationRecord request = new ActivationRecord(idDocument, mutations, mode, mutationsMap);
            RequestSpec httpRequest = new RequestSpec("/auth/api/public/activation/update/v1/start");
            httpRequest.headers = MapsKt.mapOf(
                    new Pair("Accept", "application/json;charset=UTF-8"),
                    new Pair("Content-Type", "application/json;charset=UTF-8")
            );
            httpRequest.body = api.gson.toJson(request);
            httpRequest.method = HttpMethod.POST;
            tracker.add(sendRequest(transport, httpRequest, new GatewayResponseHandler(api, httpRequest, callback, 5)));
            return tracker;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    /**
     * Requests an activation update that marks every given channel id as SET. The mode handed to
     * AuthMethodHandler is PASSWORD when a password hash is given and DEVICE otherwise; the
     * handler also receives the hash and this tracker.
     */
    public final RequestTracker startActivation(String passwordHash, Set channelIds, Function2 callback) {
        RequestTracker tracker = new RequestTracker(this.transport);
        String mode = (passwordHash != null) ? "PASSWORD" : "DEVICE";
        // Each id is grouped under itself. A Set holds no duplicates, so every bucket has exactly
        // one element and only the keys matter: {a, b} gives {a=[a], b=[b]} and then {a=SET,
        // b=SET}. A non-String element fails the cast with ClassCastException.
        LinkedHashMap groupingMap = new LinkedHashMap();
        Iterator iterator = channelIds.iterator();
        while (iterator.hasNext()) {
            Object channelId = iterator.next();
            String key = (String) channelId;
            Object bucket = groupingMap.get(key);
            if (bucket == null) {
                bucket = new ArrayList();
                groupingMap.put(key, bucket);
            }
            ((List) bucket).add(channelId);
        }
        LinkedHashMap mutations = new LinkedHashMap(MapsKt.mapCapacity(groupingMap.size()));
        Iterator entryIterator = groupingMap.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            mutations.put(entry.getKey(), MutationType.SET);
        }
        // Flags 3 clears mutations and mode, so the SET map travels as the record's third map. The
        // tracker returned by startUpdate is nested inside the one returned here, and this call
        // throws if no activation id is stored.
        tracker.add(startUpdate(this, null, null, mutations, new AuthMethodHandler(callback, this, mode, passwordHash, tracker), 3));
        return tracker;
    }

    /**
     * Posts a TemporaryTokenRequest built from the settings and channel id to the login
     * authenticate path, following the same request pattern as startLogin.
     */
    public final RequestTracker authenticate(ActivationSettings settings, String channelId, Function2 callback) {
        RequestTracker tracker = new RequestTracker(transport);
        RequestSpec request = new RequestSpec("/auth/api/public/login/v1/authenticate");
        request.headers = MapsKt.mapOf(
                new Pair("Accept", "application/json;charset=UTF-8"),
                new Pair("Content-Type", "application/json;charset=UTF-8")
        );
        request.body = gson.toJson(new TemporaryTokenRequest(settings, channelId));
        request.method = HttpMethod.POST;
        tracker.add(sendRequest(transport, request, new GatewayResponseHandler(this, request, callback, 2)));
        return tracker;
    }

    /**
     * Posts a PayloadAuth built from the config and channel id to the activation-update
     * authenticate path.
     */
    public final RequestTracker authenticateActivation(ActivationConfig config, String channelId, Function2 callback) {
        RequestTracker tracker = new RequestTracker(transport);
        PayloadAuth payload = new PayloadAuth(config, channelId);
        RequestSpec request = new RequestSpec("/auth/api/public/activation/update/v1/authenticate");
        request.headers = MapsKt.mapOf(
                new Pair("Accept", "application/json;charset=UTF-8"),
                new Pair("Content-Type", "application/json;charset=UTF-8")
        );
        request.body = gson.toJson(payload);
        request.method = HttpMethod.POST;
        tracker.add(sendRequest(transport, request, new GatewayResponseHandler(this, request, callback, 4)));
        return tracker;
    }

    /** The authenticate step of an activation update (AuthMethodHandler): authenticateActivation. */
    public final RequestTracker authenticateUpdate(ActivationConfig config, String payload, Function2 callback) {
        return authenticateActivation(config, payload, callback);
    }

    /**
     * Derives a 256-bit key with PBKDF2-HMAC-SHA1 over 1000 iterations. The key is Base64-encoded
     * with Android flags 11 (URL-safe, no padding, no wrap), so its 32 bytes become 43 characters.
     * Any failure is logged and returns null, and the key spec's password is cleared in finally on
     * both paths.
     */
    public final String pbkdf2(String input, byte[] salt) {
        Lazy secureRandomProvider = CryptoUtils.secureRandom;
        CryptoUtils cryptoUtils = this.crypto;
        PBEKeySpec keySpec = new PBEKeySpec(input.toCharArray(), salt, 1000, 256);
        byte[] result = null;
        try {
            result = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(keySpec).getEncoded();
        } catch (Exception e) {
            Logger2 logger2 = cryptoUtils.logger;
            String str = e.getMessage();
            if (str == null) {
                str = "";
            }
            logger2.logError(str, e);
        } finally {
            keySpec.clearPassword();
        }
        return result != null ? Base64.encodeToString(result, 11) : null;
    }

    /**
     * Computes HMAC-SHA256 over the UTF-8 bytes of data, keyed by the UTF-8 bytes of key. The
     * 32-byte result uses the same encoding as pbkdf2, giving 43 characters, or null after logging
     * if the Mac cannot be created or initialized.
     */
    public final String hmacSha256(String key, String data) {
        Charset charset = Charsets.UTF_8;
        byte[] keyBytes = key.getBytes(charset);
        byte[] dataBytes = data.getBytes(charset);
        CryptoUtils cryptoUtils = this.crypto;
        byte[] result = null;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(keyBytes, "HmacSHA256"));
            result = mac.doFinal(dataBytes);
        } catch (Exception e) {
            Logger2 logger2 = cryptoUtils.logger;
            String msg = e.getMessage();
            if (msg == null) {
                msg = "";
            }
            logger2.logError(msg, e);
        }
        return result != null ? Base64.encodeToString(result, 11) : null;
    }

    /** The encrypted prefs, under the name StartupJob reads them by (the stored device key). */
    public final EncryptedPrefs getPrefs() {
        return this.storage;
    }

    /**
     * Reads the value stored under "activation_id". A null result makes startUpdate throw before
     * anything is sent.
     */
    public final String getActivationId() {
        return PrefsReader.read(this.storage, "activation_id");
    }

    /**
     * Parses the response message as an ApiErrorResponse and builds the exception from its first
     * error. A TokenExpiredException is returned only when that error asks for a token update and
     * supplies an access token; otherwise an HttpApiException is returned.
     */
    public final ApiException parseError(ApiResponse response2) {
        Throwable cause = response2.cause;
        String body = response2.detail;
        int statusCode = response2.code;
        String message = response2.message;
        // A null message, a null or empty error array, or malformed JSON all fall through to a
        // ResponseApiException. That exception carries the status code, the detail text and the
        // cause.
        if (message != null) {
            try {
                ApiErrorResponse errorEnvelope = (ApiErrorResponse) gson.fromJson(message, ApiErrorResponse.class);
                ApiError[] errors = (errorEnvelope != null) ? errorEnvelope.getErrors() : null;
                if (errors != null && !(errors.length == 0)) {
                    String errorCode = errors[0].getErrCode();
                    // All errors are joined with single spaces, with no limit (-1) and
                    // ErrorMessageFormatter rendering each one. The error code and action come
                    // from the first error only.
                    String summary = ArraysKt.joinToString(errors, " ", "", "", -1, "...", ErrorMessageFormatter.INSTANCE);
                    String action = errors[0].getAction();
                    // Any action other than UPDATE_ACCESS_TOKEN, including a null one, gives a
                    // plain HttpApiException.
                    if (!Intrinsics.areEqual(action, "UPDATE_ACCESS_TOKEN")) {
                        return new HttpApiException(response2.code, summary, errorCode, action, response2.cause);
                    }
                    // The server may hand over a fresh access token inside the error arguments
                    Map errArgs = errors[0].getErrArgs();
                    Object tokenObj = (errArgs != null) ? errArgs.get("newAccessToken") : null;
                    Map tokenMap = (tokenObj instanceof Map) ? (Map) tokenObj : null;
                    if (tokenMap != null) {
                        Object scopeObj = tokenMap.get("scope");
                        String scope = (scopeObj != null) ? scopeObj.toString() : null;
                        Object accessTokenObj = tokenMap.get("access_token");
                        String accessToken = (accessTokenObj != null) ? accessTokenObj.toString() : null;
                        Object typeObj = tokenMap.get("token_type");
                        String tokenType = (typeObj != null) ? typeObj.toString() : null;
                        Object expiresObj = tokenMap.get("expires_in");
                        Number expiresNumber = (expiresObj instanceof Number) ? (Number) expiresObj : null;
                        // A missing or non-numeric expires_in becomes 0, and scope and token_type
                        // may stay null. For example, {"access_token":"x","expires_in":3600.0}
                        // gives AccessToken("x", null, 3600, null). Without access_token the
                        // method falls back to HttpApiException.
                        long expiresIn = (expiresNumber != null) ? expiresNumber.longValue() : 0L;
                        if (accessToken != null) {
                            return new TokenExpiredException(new AccessToken(accessToken, tokenType, expiresIn, scope));
                        }
                    }
                    return new HttpApiException(response2.code, summary, errorCode, action, response2.cause);
                }
            } catch (JsonParseException e) {
                // A malformed envelope is logged and then handled like an unparsable body.
                this.logger.logError("Unable to parse 4xx response", e);
            }
        }
        return new ResponseApiException(statusCode, body, cause);
    }

    /**
     * Fills a fresh 32-byte array from the shared, lazily created SecureRandom.
     */
    public static byte[] generateSalt(ActivationApi api) {
        byte[] bytes = new byte[32];
        ((SecureRandom) CryptoUtils.secureRandom.getValue()).nextBytes(bytes);
        return bytes;
    }

    /**
     * Sends the update finish. The flags bitmask overrides arguments: bit 2 nulls mutations, bit 4
     * nulls password, and bit 8 substitutes an empty mutateMap. The map is copied first so the
     * PASSWORD substitution never alters the caller's map.
     */
    public static RequestTracker finishUpdate(
        ActivationApi api,
        String appId,
        Map mutations,
        String password,
        Map mutateMap,
        Function1 callback,
        int flags
    ) {
        if ((flags & 2) != 0) {
            mutations = null;
        }
        if ((flags & 4) != 0) {
            password = null;
        }
        if ((flags & 8) != 0) {
            mutateMap = Collections.emptyMap();
        }
        HttpEngine transport = api.transport;
        RequestTracker tracker = new RequestTracker(transport);
        LinkedHashMap mutateMapCopy = new LinkedHashMap(mutateMap);
        Ref.ObjectRef receipt = new Ref.ObjectRef();
        // A PASSWORD entry draws two independent 32-byte salts. One feeds pbkdf2 and is kept raw
        // in Credentials; the other is only Base64-encoded and becomes the first Credentials
        // value.
        String passwordKey = (String) mutateMapCopy.get("PASSWORD");
        if (passwordKey != null) {
            // The plain password is replaced by a derived key before it is sent
            byte[] salt = generateSalt(api);
            String iterationSalt = Base64.encodeToString(generateSalt(api), 11);
            String derived = api.pbkdf2(passwordKey, salt);
            Credentials keys = derived == null ? null : new Credentials(iterationSalt, derived, salt);
            // The receipt passes the credentials on to ActivationUpdateHandler. It stays null when
            // the map has no PASSWORD entry.
            receipt.element = keys;
            // If derivation fails, the callback receives an ApiException at once and the returned
            // tracker holds no request.
            if (keys == null) {
                api.logger.logError("Could not generate verification keys", null);
                callback.invoke(new ApiException("Could not generate verification keys", null));
                return tracker;
            }
            mutateMapCopy.put("PASSWORD", keys.getPasswordKey());
        }
        DeviceRegistration request = new DeviceRegistration(appId, mutations, password, mutateMapCopy);
        RequestSpec httpRequest = new RequestSpec("/auth/api/public/activation/update/v1/finish");
        httpRequest.headers = MapsKt.mapOf(
                new Pair("Accept", "application/json;charset=UTF-8"),
                new Pair("Content-Type", "application/json;charset=UTF-8")
        );
        httpRequest.body = api.gson.toJson(request);
        httpRequest.method = HttpMethod.POST;
        tracker.add(sendRequest(transport, httpRequest, new ActivationUpdateHandler(api, httpRequest, callback, receipt, 0)));
        return tracker;
    }

    /**
     * The transport is cast to HttpClient, so any other HttpEngine fails with ClassCastException.
     * A random UUID names the request, and its Token2 is returned at once while RequestExecutor
     * runs as a coroutine on the client's scheduler. The job is stored in the client's cache under
     * that same id, so the token maps back to it, and the callback gets results through
     * NetworkCache.
     */
    public static Token2 sendRequest(HttpEngine transport, RequestSpec request, Function1 callback) {
        NetworkCache mapper = new NetworkCache(17, callback);
        HttpClient httpClient = (HttpClient) transport;
        String requestId = UUID.randomUUID().toString();
        Token2 token2 = new Token2(requestId);
        RequestExecutor executor = new RequestExecutor(httpClient, request, token2, mapper, null);
        Job job = CoroutineLauncher.launch(GlobalScope.INSTANCE, httpClient.scheduler, null, executor, 2);
        httpClient.cache.put(requestId, job);
        return token2;
    }
}
