package app.settings;

/** The about screen's action: it shows its information dialog. */
public final class ActionEvent {
    public static final ActionEvent INSTANCE = new ActionEvent();

    private ActionEvent() {
    }
}
