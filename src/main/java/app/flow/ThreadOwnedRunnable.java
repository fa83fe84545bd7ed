package app.flow;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

/**
 * A {@link Runnable} that does nothing when run and can record an owner thread. Its string form
 * is that of its owner.
 */
public final class ThreadOwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final OwnerTask owner;

    public ThreadOwnedRunnable(OwnerTask owner) {
        this.owner = owner;
    }

    /**
     * setExclusiveOwnerThread is protected, so this static helper lets outside code record the
     * owner.
     */
    public static void setOwnerThread(ThreadOwnedRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {}

    @Override
    public final String toString() {
        // The owner must be non-null for this call.
        return this.owner.toString();
    }
}
