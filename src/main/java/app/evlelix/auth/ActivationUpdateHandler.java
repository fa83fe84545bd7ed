/*
 * Handles the HTTP reply to an activation update request and reports the outcome through the
 * one-argument callback held in $challenge. A gateway error is parsed by the ActivationApi client
 * and passed on, and any other unsuccessful reply is wrapped in an ApiError. A successful reply
 * stores the new password salt and passes null.
 */
package app.evlelix.auth;

import app.activation.ActivationApi;
import app.auth2.Credentials;
import kotlin.Unit;
import app.flow.ResponseChecks;
import util.PrefsReader;
import kotlin.jvm.functions.Function1;
import app.http.RequestSpec;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.logging2.LogLevel;
import app.camera.wrapper.StringBuilderUtils;

import android.util.Base64;

public final class ActivationUpdateHandler extends Lambda implements Function1 {
    // 0: handle the activation update reply, otherwise: push a navigation entry.
    public final int $caseIndex;
    /**
     * Holds a Ref.ObjectRef whose element is the Credentials to persist; the element is read when
     * invoke runs, so a value set after construction is still seen.
     */
    public final Object $keyType;
    public final Object $request;
    public final Object $challenge;
    public final Object $client;

    public ActivationUpdateHandler(Object client, Object request, Object challenge, Object keyType, int caseIndex) {
        super(1);
        $caseIndex = caseIndex;
        $client = client;
        $request = request;
        $challenge = challenge;
        $keyType = keyType;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any case index other than 0 throws IllegalArgumentException naming the index instead of
        // handling the reply.
        switch (this.$caseIndex) {
            case 0:
                app.http.ApiResponse resp = (app.http.ApiResponse) obj;
                if (ResponseChecks.isGatewayError(resp)) {
                    app.api.ApiException exc = ((ActivationApi) $client).parseError(resp);
                    String msg = StringBuilderUtils.concat("GW Error for request to ", (String) ((RequestSpec) $request).path);
                    ((ActivationApi) $client).logger.logError(msg, exc);
                    ((Function1) $challenge).invoke(exc);
                    return Unit.INSTANCE;
                } else if (!resp.isSuccessful()) {
                    // The ApiError copies the reply's code, detail and cause, and the callback
                    // receives it in place of a parsed error.
                    app.api.ApiError err = new app.api.ApiError(resp.code, resp.detail, resp.cause);
                    ((ActivationApi) $client).logger.logError("Error " + err + " sending request to " + (String) ((RequestSpec) $request).path, null);
                    ((Function1) $challenge).invoke(err);
                    return Unit.INSTANCE;
                } else {
                    Object credentials = ((Ref.ObjectRef) $keyType).element;
                    // With no credentials in the holder, the stored salt is left unchanged and the
                    // update still counts as a success.
                    if (credentials != null) {
                        // Written under "password_salt", the key AuthMethodHandler reads back with
                        // Base64 flags 8; these encode flags must stay readable by that decode.
                        PrefsReader.write(((ActivationApi) $client).storage, "password_salt", Base64.encodeToString(((Credentials) credentials).getPasswordSalt(), 11));
                    }
                    ((ActivationApi) $client).logger.logAt(LogLevel.VERBOSE, StringBuilderUtils.concat("Updated activation id: ", ((ActivationApi) $client).getActivationId()), null);
                    ((Function1) $challenge).invoke(null);
                    return Unit.INSTANCE;
                }

            default:
                // Other cases are the navigation library's own work (ActivationUpdateHandlerLibraryKinds, off the build).
                throw new IllegalArgumentException("ActivationUpdateHandler case " + $caseIndex);
        }
    }
}
