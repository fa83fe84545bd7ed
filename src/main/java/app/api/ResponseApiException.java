package app.api;

/** A failed answer whose body is no readable error list; body is kept as received. */
public class ResponseApiException extends ApiException {
    public final String body;

    public ResponseApiException(int statusCode, String body, Throwable cause) {
        super(statusCode, body, cause);
        this.body = body;
    }
}
