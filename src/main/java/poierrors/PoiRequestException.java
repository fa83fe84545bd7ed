package poierrors;

/** Looking up stations failed at the backend; detail says why, for the dashboard card. */
public final class PoiRequestException extends Exception {

    public final String detail;

    public PoiRequestException(String detail, Throwable cause) {
        super(detail, cause);
        this.detail = detail;
    }
}
