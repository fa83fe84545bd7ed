package app.sync;

/** The two buttons of the offline screen. */
public enum SyncAction {
    PRIMARY,
    SECONDARY
}
