package app.pin;

/** The user cancelled the code check. */
public final class CancelEvent extends CodeState {
    public static final CancelEvent INSTANCE = new CancelEvent();

    private CancelEvent() {
    }
}
