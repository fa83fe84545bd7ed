/*
 * Part of the review stand-in (see review.ReviewManager): kind 1 drops a finished request from
 * the review service's pending tasks.
 */
package listeners;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import review.internal.ReviewService;

public final class OnCompleteListener implements com.google.android.gms.tasks.OnCompleteListener<Object> {
    private final Object owner;
    private final int kind;
    private final TaskCompletionSource<?> source;

    public OnCompleteListener(Object owner, int kind, TaskCompletionSource<?> source) {
        this.owner = owner;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (kind == 1) {
            ReviewService service = (ReviewService) owner;
            synchronized (service.lock) {
                service.pendingTasks.remove(source);
            }
        }
    }
}
