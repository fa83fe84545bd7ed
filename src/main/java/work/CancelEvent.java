package work;

/** The cancellation of a running task, with the reason given for it. */
public final class CancelEvent {
    public final String reason;

    public CancelEvent(String reason) {
        this.reason = reason;
    }
}
