package app.outage;

/** The outage screen opens this page in the browser. */
public final class OpenUrlEvent extends OutageEvent {
    public final String url;

    public OpenUrlEvent(String url) {
        this.url = url;
    }
}
