package dashboard;

import app.session.SessionHolder;

/**
 * The QR scanner's access to the session: its cache keeps the payment object that a scan
 * started, so a returning scanner finds it.
 */
public final class PoiRepository {

    public final SessionHolder storage;

    public PoiRepository(SessionHolder storage) {
        this.storage = storage;
    }
}
