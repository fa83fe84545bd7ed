package camera;

/**
 * Follow-up work posted to a handler after a task was cancelled (kind 7): by then the task's
 * tracker is reset and its lock released, so the cancel has nothing left to undo.
 */
public final class ActionRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public ActionRunnable(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
    }
}
