/*
 * Reports a session as valid only when a cached session exists, its type is not ANONYMOUS, and the
 * DeviceRegistrar has a password salt. isActive returns the same answer.
 */
package app.factory;

import app.api.DeviceRegistrar;

public final class SessionValidator {
    public final app.session.SessionHolder authState;
    public final DeviceRegistrar user;

    public SessionValidator(app.session.SessionHolder sessionHolder, DeviceRegistrar userRepository) {
        this.authState = sessionHolder;
        this.user = userRepository;
    }

    public final boolean isSessionValid() {
        app.session.CacheStore cachedSession = authState.getSession();
        if (cachedSession != null) {
            status.Status anonymous = status.Status.ANONYMOUS;
            // A missing or anonymous session returns false before the salt is checked, so
            // hasPasswordSalt is asked only for account sessions.
            if (cachedSession.type != anonymous && user.hasPasswordSalt()) {
                return true;
            }
        }
        return false;
    }

    /** Whether the user is signed in with an account (isSessionValid), as the transactions screen asks. */
    public final boolean isActive() {
        return isSessionValid();
    }
}
