package app.api;

/**
 * One error of a backend error answer: the server's message, its error code (debugMessage) and
 * action (cause), chained to the next error of the same answer through subError.
 */
public class HttpException extends ApiException {
    public final int httpStatus;
    public final String debugMessage;
    public final String cause;
    public final HttpException subError;

    public HttpException(int httpStatus, String message, String debugMessage, String cause, HttpException subError) {
        super(httpStatus, message, subError);
        this.httpStatus = httpStatus;
        this.debugMessage = debugMessage;
        this.cause = cause;
        this.subError = subError;
    }
}
