package app.biometric2.model;

/** What a settings switch turns on or off. */
public enum SwitchAction {
    LOGIN
}
