/*
 * Executor that posts every runnable to a Handler bound to the main Looper, so tasks run later on
 * the main thread in the order posted.
 */
package http.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler;
    public final int classId;

    public MainThreadExecutor(int classId) {
        this.classId = classId;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        // Both branches post the same way, so classId does not change behavior.
        switch (classId) {
            case 0:
                this.handler.post(runnable);
                break;
            default:
                this.handler.post(runnable);
                break;
        }
    }
}
