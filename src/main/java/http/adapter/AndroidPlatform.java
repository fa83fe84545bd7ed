/*
 * Android variant of Platform whose callbacks run on the main thread through MainThreadExecutor.
 */
package http.adapter;

import java.util.concurrent.Executor;

public final class AndroidPlatform extends Platform {
    @Override
    public Executor defaultCallbackExecutor() {
        return new MainThreadExecutor(0);
    }
}
