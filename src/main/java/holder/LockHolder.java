package holder;

/** A callback without arguments, run once the awaited action is done. */
public interface LockHolder {
    void onAction();
}
