/*
 * Part of the review stand-in (see review.ReviewManager): the connection to the review service,
 * which a plain device never has. It queues pending tasks and runs connect work on its handler.
 */
package review.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewService {
    public final Object lock = new Object();
    public final List<TaskCompletionSource> pendingTasks = new ArrayList<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final PlayLogger logger = new PlayLogger("ReviewService");
    private Handler handler;

    public synchronized Handler getHandler() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }
}
