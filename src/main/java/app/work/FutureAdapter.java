package app.work;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * A future that a coroutine job settles when it ends: EventLambda kind 27 is the job's completion
 * handler (done, cancelled, or failed with the cause of the job's exception).
 */
public final class FutureAdapter {
    public final ResolvableFuture<Object> future;

    public FutureAdapter(ResolvableFuture<Object> future) {
        this.future = future;
    }
}
