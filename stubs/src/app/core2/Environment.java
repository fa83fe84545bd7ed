/*
 * Part of the Firebase stand-in: where measurement events are handed to be logged. Its worker
 * runs each task at once on the caller's thread; nothing is sent.
 */
package app.core2;

public final class Environment {
    /** Runs the measurement tasks. */
    public static final class Worker {
        public void enqueue(Runnable task) {
            task.run();
        }
    }

    private final Worker worker = new Worker();
    public SessionHost sessionHost;

    public Environment(SessionHost sessionHost) {
        this.sessionHost = sessionHost;
    }

    public Worker getWorker() {
        return worker;
    }
}
