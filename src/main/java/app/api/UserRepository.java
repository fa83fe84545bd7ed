package app.api;

/** Root-scope holder of the user's stored settings; the crash reporter reads the user id from it. */
public final class UserRepository {
    public final AppSettings preferences;

    public UserRepository(AppSettings preferences) {
        this.preferences = preferences;
    }
}
