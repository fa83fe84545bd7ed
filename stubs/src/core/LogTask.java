/* Part of the Crashlytics stand-in (see CrashlyticsCore): writes one log line to memory. */
package core;

public final class LogTask implements Runnable {
    private final ReceiptDialog receipt;
    private final long time;
    private final String message;

    public LogTask(ReceiptDialog receipt, long time, String message) {
        this.receipt = receipt;
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
        receipt.logs.add(time + " " + message);
    }
}
