package app.activation;

import app.flow.ResponseChecks;
import app.http.ApiResponse;
import app.http.RequestSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Turns the reply to a request without a response body (deleting the content, revoking the token)
 * into one call to $callback: the error, or null when the request succeeded. Gateway and network
 * errors go through the client's parseError, any other failed reply becomes an ApiError.
 * kind 0 is the content delete, kind 1 the token revoke; both are handled alike.
 */
public final class SimpleResponseHandler extends Lambda implements Function1 {
    public final ActivationApi $client;
    public final RequestSpec $request;
    public final Function1 $callback;
    public final int $kind;

    public SimpleResponseHandler(ActivationApi client, RequestSpec request, Function1 callback, int kind) {
        super(1);
        $client = client;
        $request = request;
        $callback = callback;
        $kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResponse resp = (ApiResponse) obj;
        if (ResponseChecks.isGatewayError(resp) || ResponseChecks.isNetworkError(resp)) {
            app.api.ApiException exc = $client.parseError(resp);
            $client.logger.logError("GW Error for request to " + $request.path, exc);
            $callback.invoke(exc);
        } else if (!resp.isSuccessful()) {
            app.api.ApiError err = new app.api.ApiError(resp.code, resp.detail, resp.cause);
            $client.logger.logError("Error " + err + " sending request to " + $request.path, null);
            $callback.invoke(err);
        } else {
            $callback.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
