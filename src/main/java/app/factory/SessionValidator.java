package app.factory;

import app.api.DeviceRegistrar;

public final class SessionValidator {
    public final auth.SessionHolder authState;
    public final DeviceRegistrar user;

    public SessionValidator(auth.SessionHolder sessionHolder, DeviceRegistrar userRepository) {
        this.authState = sessionHolder;
        this.user = userRepository;
    }

    /**
     * True only when a cached session exists, it is not ANONYMOUS, and the user has a password
     * salt. A null session returns false.
     */
    public final boolean isSessionValid() {
        auth.CacheStore cachedSession = authState.session;
        if (cachedSession != null) {
            auth.LoginType anonymous = auth.LoginType.ANONYMOUS;
            if (cachedSession.type != anonymous && user.hasPasswordSalt()) {
                return true;
            }
        }
        return false;
    }
}
