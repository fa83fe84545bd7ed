package work;

/** Is told when a running task is cancelled. */
public interface CancelableCallback {
    void onCancel(CancelEvent cancelEvent);
}
