package app.api;

/**
 * A failed backend call. statusCode is the HTTP status where one was received, else 0.
 */
public class ApiException extends RuntimeException {
    public final int statusCode;

    public ApiException(String message, Throwable cause) {
        this(0, message, cause);
    }

    public ApiException(int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }
}
