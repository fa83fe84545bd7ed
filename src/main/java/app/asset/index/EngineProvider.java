package app.asset.index;

import app.api.AppSettings;
import app.api.DeviceRegistrar;
import app.cookies.InMemoryCookieJar;
import app.factory.CipherProvider;
import app.session.SessionHolder;

/**
 * The session's parts held together, as Koin binds them (ServiceFactory2 id 1): the session, the
 * device registration, the settings, the cookie jar and the cipher source. No caller reads a
 * member of it.
 */
public final class EngineProvider {
    public final SessionHolder sessionHolder;
    public final DeviceRegistrar deviceRegistrar;
    public final AppSettings settings;
    public final InMemoryCookieJar cookieJar;
    public final CipherProvider cipherProvider;

    public EngineProvider(SessionHolder sessionHolder, DeviceRegistrar deviceRegistrar, AppSettings settings,
            InMemoryCookieJar cookieJar, CipherProvider cipherProvider) {
        this.sessionHolder = sessionHolder;
        this.deviceRegistrar = deviceRegistrar;
        this.settings = settings;
        this.cookieJar = cookieJar;
        this.cipherProvider = cipherProvider;
    }
}
