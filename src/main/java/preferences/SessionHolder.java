package preferences;

/** Holds the user's session for the dashboard; null when there is none. */
public final class SessionHolder {
    public UserSession session;

    public SessionHolder(UserSession session) {
        this.session = session;
    }
}
