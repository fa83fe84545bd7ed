/*
 * Part of the review stand-in (see review.ReviewManager). Kind 0 runs a request once the service
 * is connected; kind 2 is the review-flow request itself, which completes with no dialog.
 */
package review.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectTask implements Runnable {
    private final Object owner;
    private final TaskCompletionSource source;
    private final Object request;
    private final int kind;

    public ConnectTask(Object owner, TaskCompletionSource source, Object request, int kind) {
        this.owner = owner;
        this.source = source;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((Runnable) request).run();
        } else {
            source.trySetResult(null);
        }
    }
}
