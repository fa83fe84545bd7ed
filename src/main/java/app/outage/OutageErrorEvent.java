package app.outage;

import app.error.ErrorParams;

/** The outage screen shows this error. */
public final class OutageErrorEvent extends OutageEvent {
    public final ErrorParams error;

    public OutageErrorEvent(ErrorParams error) {
        this.error = error;
    }
}
