package status;

/** The app's activation status; a fresh install starts INACTIVE (AppSettings.defaultStatus). */
public enum Status {
    INACTIVE
}
