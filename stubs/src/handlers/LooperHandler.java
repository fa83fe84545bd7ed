/* Part of the Firebase stand-in: an executor that runs work on the given looper. */
package handlers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class LooperHandler implements Executor {
    private final Handler handler;

    public LooperHandler(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
