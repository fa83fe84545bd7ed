/*
 * Part of the Crashlytics stand-in (see CrashlyticsCore): records one non-fatal error in memory
 * with the time and thread it was reported on; nothing is sent.
 */
package core;

public final class NonFatalTask implements Runnable {
    private final ReceiptDialog receipt;
    private final long time;
    private final Throwable error;
    private final Thread thread;

    public NonFatalTask(ReceiptDialog receipt, long time, Throwable error, Thread thread) {
        this.receipt = receipt;
        this.time = time;
        this.error = error;
        this.thread = thread;
    }

    @Override
    public void run() {
        receipt.logs.add(time + " non-fatal on " + thread.getName() + ": " + error);
    }
}
