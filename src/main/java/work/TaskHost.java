package work;

import android.os.Handler;

import lock.ConcurrentLock;

/**
 * Where a cancellable task runs: the source whose progress tracker restarts on cancel, the lock
 * the task holds while it runs and the handler its follow-up work is posted to.
 */
public final class TaskHost {
    /** Counts the progress of the task's source. */
    public static final class Tracker {
        public long progress;

        public synchronized void reset() {
            progress = 0;
        }
    }

    /** The source the task reads. */
    public static final class Source {
        public final Tracker tracker = new Tracker();
    }

    public final Source source = new Source();
    public final ConcurrentLock lock = new ConcurrentLock();
    public final Handler handler;

    public TaskHost(Handler handler) {
        this.handler = handler;
    }
}
