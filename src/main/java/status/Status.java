package status;

/**
 * The app's activation status; a fresh install starts INACTIVE (AppSettings.defaultStatus). The
 * registrar stores the level its access tokens earn (ANONYMOUS, then USER) and only ever raises it,
 * so the order of the constants matters.
 */
public enum Status {
    INACTIVE,
    ANONYMOUS,
    USER
}
