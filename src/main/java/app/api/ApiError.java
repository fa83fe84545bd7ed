package app.api;

/**
 * A failed reply of the login and activation endpoints that is neither a gateway nor a network
 * error: its HTTP status code and the detail of the reply.
 */
public final class ApiError extends ApiException {
    public ApiError(int statusCode, String detail, Throwable cause) {
        super(statusCode, detail, cause);
    }
}
