package app.api;

/** No usable answer: the connection failed, or the answer could not be read. */
public class NetworkApiException extends ApiException {
    public NetworkApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
