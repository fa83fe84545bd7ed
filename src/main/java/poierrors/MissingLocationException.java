package poierrors;

/** The nearest station can't be looked up: no location is known. */
public final class MissingLocationException extends Exception {
    public MissingLocationException() {
        super("No location is known");
    }
}
