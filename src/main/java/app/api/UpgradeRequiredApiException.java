package app.api;

/** An error answer whose action is UPGRADE: this app version is no longer served. */
public class UpgradeRequiredApiException extends HttpException {
    public UpgradeRequiredApiException(int httpStatus, String message, String debugMessage, String cause, HttpException subError) {
        super(httpStatus, message, debugMessage, cause, subError);
    }
}
