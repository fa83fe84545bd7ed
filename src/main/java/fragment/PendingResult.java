package fragment;

/** A started activity whose result is still awaited: the fragment (by its `who`) and its request code. */
public final class PendingResult {
    public final String who;
    public final int requestCode;

    public PendingResult(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
