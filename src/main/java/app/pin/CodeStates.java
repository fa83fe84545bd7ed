package app.pin;

/** The code states without data. */
public final class CodeStates {
    /** The check was left without a code: the screen goes on without changing it. */
    public static final CodeState skip = CancelEvent.INSTANCE;

    private CodeStates() {
    }
}
