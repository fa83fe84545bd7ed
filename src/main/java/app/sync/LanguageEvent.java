package app.sync;

/** The language chosen on the offline screen has been applied. */
public enum LanguageEvent {
    APPLIED
}
