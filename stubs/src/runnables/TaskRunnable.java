/* Part of the Firebase stand-in: work posted for an owner; kind 18 runs the handed work. */
package runnables;

import locks.ButtonClickListener;

public final class TaskRunnable implements Runnable {
    private final Object owner;
    private final int kind;
    private final Object work;

    public TaskRunnable(Object owner, int kind, Object work) {
        this.owner = owner;
        this.kind = kind;
        this.work = work;
    }

    @Override
    public void run() {
        if (kind == 18 && work instanceof ButtonClickListener) {
            ((ButtonClickListener) work).run();
        }
    }
}
