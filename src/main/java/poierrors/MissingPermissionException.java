package poierrors;

/** The nearest station can't be looked up: the location permission is missing. */
public final class MissingPermissionException extends Exception {
    public MissingPermissionException() {
        super("The location permission is missing");
    }
}
