/*
 * Bridges a finished Future to a CallbackHandler: run reads the future's value and reports it
 * through one of onSuccess or onFailure.
 */
package async;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Runs once its future is done and hands the future's value (or its failure) to the callback. */
public final class CompletionCallback implements Runnable {
    public final Future future;
    public final int kind;
    public final CallbackHandler callback;

    public CompletionCallback(Future future, int kind, CallbackHandler callback) {
        this.future = future;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            // get blocks until the future is done, so run belongs after completion or on a thread
            // that may wait.
            value = future.get();
        } catch (ExecutionException e) {
            // The cause is unwrapped so the handler sees the task's own error; when there is no
            // cause, the ExecutionException itself is passed.
            callback.onFailure(e.getCause() != null ? e.getCause() : e);
            return;
        } catch (CancellationException | InterruptedException e) {
            // Cancellation and interruption reach onFailure as they are, without unwrapping.
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
