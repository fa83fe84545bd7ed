package app.settings;

/** The imprint page was left through one of its links: the screen goes back. */
public final class LinkEvent extends BaseEvent {
    public static final LinkEvent INSTANCE = new LinkEvent();

    private LinkEvent() {
    }
}
