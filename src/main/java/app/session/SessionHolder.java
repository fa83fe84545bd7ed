package app.session;

import app.auth2.AccessToken;

/**
 * The session manager: holds the session of the signed-in device, or null while there is none.
 * MainActivity saves and restores it across recreation; the API clients store each new access token
 * here.
 */
public final class SessionHolder {
    /** The current session; null until the first token is stored or a saved session is restored. */
    public CacheStore state;

    /** Stores a new access token in the current session, starting a session when there is none. */
    public final void updateToken(AccessToken token) {
        CacheStore current = this.state;
        if (current == null) {
            this.state = new CacheStore(token, false, 0L);
        } else {
            current.token = token;
            current.type = CacheStore.typeOf(token);
        }
    }

    public final void setAccessToken(AccessToken token) {
        updateToken(token);
    }

    public final CacheStore getCache() {
        return this.state;
    }

    /** The current session, under the name the map screen reads it by (cacheStore). */
    public final CacheStore getCacheStore() {
        return this.state;
    }

    public final CacheStore getSession() {
        return this.state;
    }

    /** Ends the current session (SessionClearer, before the app restarts). */
    public final void cleanup() {
        this.state = null;
    }

    /** Replaces the current session; null ends it. */
    public final void setSession(CacheStore session) {
        this.state = session;
    }
}
