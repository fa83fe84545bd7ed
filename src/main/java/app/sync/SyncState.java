package app.sync;

/**
 * Outcomes of bringing the app's data back in step: after a refresh the data must be loaded
 * again (RESYNC) or all is done (DONE); a timed sync ends in SUCCESS or FAILED.
 */
public enum SyncState {
    RESYNC,
    DONE,
    SUCCESS,
    FAILED
}
