package app.api;

/**
 * An error answer of the login and activation endpoints: body holds the first error's code, code
 * its action.
 */
public class HttpApiException extends ApiException {
    public final String body;
    public final String code;

    public HttpApiException(int statusCode, String message, String body, String code, Throwable cause) {
        super(statusCode, message, cause);
        this.body = body;
        this.code = code;
    }
}
