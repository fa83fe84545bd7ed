package dashboard;

import app.session.SessionHolder;

/** The QR scan screen's view of the signed-in session (the dashboard source bean). */
public final class CarLoader {

    public final SessionHolder session;

    public CarLoader(SessionHolder session) {
        this.session = session;
    }
}
