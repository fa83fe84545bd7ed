/*
 * Turns a raw HTTP reply from the gateway into a typed response for a (result, error) callback.
 * $caseIndex chooses the target type: 0 GenericResponse, 1 ActivationStartResponse, 2 and 3
 * AuthResponse, and 4 or any other value NextStepResponse. Each case runs the same checks in
 * order. A gateway error (in cases 0 to 3 also a network error) becomes an exception from the
 * client's parseError, and any other unsuccessful reply becomes an ApiError. Otherwise the reply's
 * message is parsed with the client's Gson. Failures are logged and sent to the callback with a
 * null result.
 */
package app.evlelix.auth;

import app.activation.ActivationApi;
import app.api.ApiException;
import app.camera.wrapper.StringBuilderUtils;
import kotlin.Unit;
import app.flow.ResponseChecks;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.http.RequestSpec;
import kotlin.jvm.internal.Lambda;
import app.camera.wrapper.StringBuilderUtils;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.evnorix.android.zenauthnext.response.ActivationStartResponse;
import com.evnorix.android.zenauthnext.response.AuthResponse;
import com.evnorix.android.zenauthnext.response.AuthResponseMapper;
import com.evnorix.android.zenauthnext.response.GenericResponse;
import com.evnorix.android.zenauthnext.response.NextStepMapper;
import com.evnorix.android.zenauthnext.response.NextStepResponse;

import java.util.Map;

public final class GatewayResponseHandler extends Lambda implements Function1 {
    // Selects which response type the gateway reply is parsed into.
    public final int $caseIndex;
    public final ActivationApi $client;
    public final Function2 $callback;
    /**
     * Only its path is used, in log lines and error messages.
     */
    public final RequestSpec $request;

    /**
     * caseIndex must match the response type the callback expects, because the parsed object is
     * passed to it as a plain Object.
     */
    public GatewayResponseHandler(ActivationApi client, RequestSpec request, Function2 callback, int caseIndex) {
        super(1);
        $caseIndex = caseIndex;
        $client = client;
        $request = request;
        $callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cases differ only in the parse target, the error texts, whether network errors share
        // the gateway branch and whether an empty message is rejected early, so a change to the
        // shared checks has to be repeated in every case.
        switch (this.$caseIndex) {
            case 0: {
                app.http.ApiResponse resp = (app.http.ApiResponse) obj;
                // Network errors are folded into the gateway branch here, so they get an exception
                // from parseError rather than an ApiError built from the reply fields.
                if (ResponseChecks.isGatewayError(resp) || ResponseChecks.isNetworkError(resp)) {
                    app.api.ApiException exc = $client.parseError(resp);
                    String msg = StringBuilderUtils.concat("GW Error for request to ", (String) $request.path);
                    $client.logger.logError(msg, exc);
                    this.$callback.invoke(null, exc);
                    return Unit.INSTANCE;
                } else if (!resp.isSuccessful()) {
                    // The ApiError is built from the reply's code, detail and cause and sent as
                    // the error argument.
                    app.api.ApiError err = new app.api.ApiError(resp.code, resp.detail, resp.cause);
                    $client.logger.logError("Error " + err + " sending request to " + (String) $request.path, null);
                    this.$callback.invoke(null, err);
                    return Unit.INSTANCE;
                } else {
                    // A null or empty message on a successful reply is reported as an error, not
                    // as an empty result.
                    String str = resp.message;
                    if (str != null && !str.isEmpty()) {
                        try {
                            // The callback runs inside the try, so a JsonParseException thrown
                            // from the callback itself is also caught and leads to a second, error
                            // callback.
                            this.$callback.invoke($client.gson.fromJson(str, GenericResponse.class), null);
                            return Unit.INSTANCE;
                        } catch (JsonParseException ex) {
                            $client.logger.logError("Unable to parse response", ex);
                            this.$callback.invoke(null, new ApiException("Unable to parse response", ex));
                            return Unit.INSTANCE;
                        }
                    } else {
                        $client.logger.logError("Response for " + (String) $request.path + " is empty.", null);
                        // The exception message is built apart from the log line but gives the
                        // same text; for example, path "/x" yields "Response for /x is empty.".
                        String msg = StringBuilderUtils.appendParts(
                                new StringBuilder("Response for "), (String) $request.path, " is empty.");
                        this.$callback.invoke(null, new ApiException(msg, null));
                        return Unit.INSTANCE;
                    }
                }
            }

            // Same checks as case 0, with the message parsed directly into
            // ActivationStartResponse.
            case 1: {
                app.http.ApiResponse resp = (app.http.ApiResponse) obj;
                if (ResponseChecks.isGatewayError(resp) || ResponseChecks.isNetworkError(resp)) {
                    app.api.ApiException exc = $client.parseError(resp);
                    String msg = StringBuilderUtils.concat("GW Error for request to ", (String) $request.path);
                    $client.logger.logError(msg, exc);
                    this.$callback.invoke(null, exc);
                    return Unit.INSTANCE;
                } else if (!resp.isSuccessful()) {
                    app.api.ApiError err = new app.api.ApiError(resp.code, resp.detail, resp.cause);
                    $client.logger.logError("Error " + err + " sending request to " + (String) $request.path, null);
                    this.$callback.invoke(null, err);
                    return Unit.INSTANCE;
                } else {
                    String str = resp.message;
                    if (str != null && !str.isEmpty()) {
                        try {
                            this.$callback.invoke(
                                    (ActivationStartResponse) $client.gson.fromJson(str, ActivationStartResponse.class), null);
                            return Unit.INSTANCE;
                        } catch (JsonParseException ex) {
                            // Only the error text differs from case 0's parse-failure branch.
                            $client.logger.logError("Invalid JSON structure for ZANActivationStartResponse", ex);
                            this.$callback.invoke(null,
                                    new ApiException("Invalid JSON structure for ZANActivationStartResponse", ex));
                            return Unit.INSTANCE;
                        }
                    } else {
                        $client.logger.logError("Response for " + (String) $request.path + " is empty.", null);
                        String msg = StringBuilderUtils.appendParts(
                                new StringBuilder("Response for "), (String) $request.path, " is empty.");
                        this.$callback.invoke(null, new ApiException(msg, null));
                        return Unit.INSTANCE;
                    }
                }
            }

            // Login replies are parsed in two steps, first into a Map and then through
            // AuthResponse's companion mapper. Valid JSON that the mapper rejects therefore comes
            // back as null rather than as an exception.
            case 2: {
                app.http.ApiResponse resp = (app.http.ApiResponse) obj;
                if (ResponseChecks.isGatewayError(resp) || ResponseChecks.isNetworkError(resp)) {
                    app.api.ApiException exc = $client.parseError(resp);
                    String msg = StringBuilderUtils.concat("GW Error for request to ", (String) $request.path);
                    $client.logger.logError(msg, exc);
                    this.$callback.invoke(null, exc);
                    return Unit.INSTANCE;
                } else if (!resp.isSuccessful()) {
                    app.api.ApiError err = new app.api.ApiError(resp.code, resp.detail, resp.cause);
                    $client.logger.logError("Error " + err + " sending request to " + (String) $request.path, null);
                    this.$callback.invoke(null, err);
                    return Unit.INSTANCE;
                } else {
                    String str = resp.message;
                    // Unlike cases 0, 1 and 4, only null counts as empty here; an empty string
                    // goes on to Gson.
                    if (str != null) {
                        try {
                            AuthResponseMapper mapper = AuthResponse.Companion;
                            com.google.gson.Gson gson = $client.gson;
                            // The parameterized type makes Gson produce a map with String keys and
                            // untyped values instead of a fixed response class.
                            java.lang.reflect.Type type = com.google.gson.reflect.TypeToken.getParameterized(Map.class, String.class, Object.class).getType();
                            AuthResponse authResp = mapper.fromMap(
                                    (Map) gson.fromJson(str, com.google.gson.reflect.TypeToken.get(type)));
                            // A null from the mapper is reported with the same text as a syntax
                            // error, but without a cause.
                            if (authResp != null) {
                                this.$callback.invoke(authResp, null);
                            } else {
                                $client.logger.logError("Invalid JSON structure for ZANLoginResponse", null);
                                this.$callback.invoke(null,
                                        new ApiException("Invalid JSON structure for ZANLoginResponse", null));
                            }
                            return Unit.INSTANCE;
                        } catch (JsonSyntaxException ex) {
                            $client.logger.logError("Invalid JSON structure for ZANLoginResponse", ex);
                            this.$callback.invoke(null,
                                    new ApiException("Invalid JSON structure for ZANLoginResponse", ex));
                            return Unit.INSTANCE;
                        }
                    } else {
                        $client.logger.logError("Response for " + (String) $request.path + " is empty.", null);
                        String msg = StringBuilderUtils.appendParts(
                                new StringBuilder("Response for "), (String) $request.path, " is empty.");
                        this.$callback.invoke(null, new ApiException(msg, null));
                        return Unit.INSTANCE;
                    }
                }
            }

            // Identical to case 2 except for the exception type it catches and the text it reports
            // on a parse failure.
            case 3: {
                app.http.ApiResponse resp = (app.http.ApiResponse) obj;
                if (ResponseChecks.isGatewayError(resp) || ResponseChecks.isNetworkError(resp)) {
                    app.api.ApiException exc = $client.parseError(resp);
                    String msg = StringBuilderUtils.concat("GW Error for request to ", (String) $request.path);
                    $client.logger.logError(msg, exc);
                    this.$callback.invoke(null, exc);
                    return Unit.INSTANCE;
                } else if (!resp.isSuccessful()) {
                    app.api.ApiError err = new app.api.ApiError(resp.code, resp.detail, resp.cause);
                    $client.logger.logError("Error " + err + " sending request to " + (String) $request.path, null);
                    this.$callback.invoke(null, err);
                    return Unit.INSTANCE;
                } else {
                    String str = resp.message;
                    if (str != null) {
                        try {
                            AuthResponseMapper mapper = AuthResponse.Companion;
                            com.google.gson.Gson gson = $client.gson;
                            java.lang.reflect.Type type = com.google.gson.reflect.TypeToken.getParameterized(Map.class, String.class, Object.class).getType();
                            AuthResponse authResp = mapper.fromMap(
                                    (Map) gson.fromJson(str, com.google.gson.reflect.TypeToken.get(type)));
                            if (authResp != null) {
                                this.$callback.invoke(authResp, null);
                            } else {
                                $client.logger.logError("Invalid JSON structure for ZANLoginResponse", null);
                                this.$callback.invoke(null,
                                        new ApiException("Invalid JSON structure for ZANLoginResponse", null));
                            }
                            return Unit.INSTANCE;
                        } catch (JsonParseException ex) {
                            $client.logger.logError("Unable to parse JSON", ex);
                            this.$callback.invoke(null, new ApiException("Unable to parse JSON", ex));
                            return Unit.INSTANCE;
                        }
                    } else {
                        $client.logger.logError("Response for " + (String) $request.path + " is empty.", null);
                        String msg = StringBuilderUtils.appendParts(
                                new StringBuilder("Response for "), (String) $request.path, " is empty.");
                        this.$callback.invoke(null, new ApiException(msg, null));
                        return Unit.INSTANCE;
                    }
                }
            }

            // From here on, only a gateway error takes the parseError branch; a network error is
            // left to the isSuccessful check.
            case 4: {
                app.http.ApiResponse resp = (app.http.ApiResponse) obj;
                if (ResponseChecks.isGatewayError(resp)) {
                    app.api.ApiException exc = $client.parseError(resp);
                    String msg = StringBuilderUtils.concat("GW Error for request to ", (String) $request.path);
                    $client.logger.logError(msg, exc);
                    this.$callback.invoke(null, exc);
                    return Unit.INSTANCE;
                } else if (!resp.isSuccessful()) {
                    app.api.ApiError err = new app.api.ApiError(resp.code, resp.detail, resp.cause);
                    $client.logger.logError("Error " + err + " sending request to " + (String) $request.path, null);
                    this.$callback.invoke(null, err);
                    return Unit.INSTANCE;
                } else {
                    String str = resp.message;
                    // Both null and empty messages are reported as an empty response before any
                    // parsing.
                    if (str != null && !str.isEmpty()) {
                        try {
                            NextStepMapper mapper = NextStepResponse.Companion;
                            com.google.gson.Gson gson = $client.gson;
                            java.lang.reflect.Type type = com.google.gson.reflect.TypeToken.getParameterized(Map.class, String.class, Object.class).getType();
                            NextStepResponse nextResp = mapper.fromMap(
                                    (Map) gson.fromJson(str, com.google.gson.reflect.TypeToken.get(type)));
                            // A null from NextStepResponse's mapper is reported as an invalid
                            // structure, with no cause attached.
                            if (nextResp != null) {
                                this.$callback.invoke(nextResp, null);
                            } else {
                                $client.logger.logError("Invalid JSON structure for ZANUpdateActivationResponse", null);
                                this.$callback.invoke(null,
                                        new ApiException("Invalid JSON structure for ZANUpdateActivationResponse", null));
                            }
                            return Unit.INSTANCE;
                        } catch (JsonParseException ex) {
                            $client.logger.logError("Unable to parse JSON", ex);
                            this.$callback.invoke(null, new ApiException("Unable to parse JSON", ex));
                            return Unit.INSTANCE;
                        }
                    } else {
                        $client.logger.logError("Response for " + (String) $request.path + " is empty.", null);
                        String msg = StringBuilderUtils.appendParts(
                                new StringBuilder("Response for "), (String) $request.path, " is empty.");
                        this.$callback.invoke(null, new ApiException(msg, null));
                        return Unit.INSTANCE;
                    }
                }
            }

            // Any case index not matched above, including negative values, runs the same code as
            // case 4.
            default: {
                app.http.ApiResponse resp = (app.http.ApiResponse) obj;
                if (ResponseChecks.isGatewayError(resp)) {
                    app.api.ApiException exc = $client.parseError(resp);
                    String msg = StringBuilderUtils.concat("GW Error for request to ", (String) $request.path);
                    $client.logger.logError(msg, exc);
                    this.$callback.invoke(null, exc);
                    return Unit.INSTANCE;
                } else if (!resp.isSuccessful()) {
                    app.api.ApiError err = new app.api.ApiError(resp.code, resp.detail, resp.cause);
                    $client.logger.logError("Error " + err + " sending request to " + (String) $request.path, null);
                    this.$callback.invoke(null, err);
                    return Unit.INSTANCE;
                } else {
                    String str = resp.message;
                    if (str != null && !str.isEmpty()) {
                        try {
                            NextStepMapper mapper = NextStepResponse.Companion;
                            com.google.gson.Gson gson = $client.gson;
                            java.lang.reflect.Type type = com.google.gson.reflect.TypeToken.getParameterized(Map.class, String.class, Object.class).getType();
                            NextStepResponse nextResp = mapper.fromMap(
                                    (Map) gson.fromJson(str, com.google.gson.reflect.TypeToken.get(type)));
                            if (nextResp != null) {
                                this.$callback.invoke(nextResp, null);
                            } else {
                                $client.logger.logError("Invalid JSON structure for ZANUpdateActivationResponse", null);
                                this.$callback.invoke(null,
                                        new ApiException("Invalid JSON structure for ZANUpdateActivationResponse", null));
                            }
                            return Unit.INSTANCE;
                        } catch (JsonParseException ex) {
                            $client.logger.logError("Unable to parse JSON", ex);
                            this.$callback.invoke(null, new ApiException("Unable to parse JSON", ex));
                            return Unit.INSTANCE;
                        }
                    } else {
                        $client.logger.logError("Response for " + (String) $request.path + " is empty.", null);
                        String msg = StringBuilderUtils.appendParts(
                                new StringBuilder("Response for "), (String) $request.path, " is empty.");
                        this.$callback.invoke(null, new ApiException(msg, null));
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
