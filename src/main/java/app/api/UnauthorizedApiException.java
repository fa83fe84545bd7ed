package app.api;

/** An error answer with status 401 or 403. */
public class UnauthorizedApiException extends HttpException {
    public UnauthorizedApiException(int httpStatus, String message, String debugMessage, String cause, HttpException subError) {
        super(httpStatus, message, debugMessage, cause, subError);
    }
}
