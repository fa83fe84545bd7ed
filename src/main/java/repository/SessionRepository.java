package repository;

import preferences.SessionHolder;

/** Where the dashboard finds the user's session (holder.session). */
public final class SessionRepository {
    public final SessionHolder holder;

    public SessionRepository(SessionHolder holder) {
        this.holder = holder;
    }
}
