package async;

import com.google.common.util.concurrent.ListenableFuture;

import concurrent.FutureAdapter;

/** Makes futures whose cancel does not reach the future they wrap. */
public final class FutureFactory {
    private FutureFactory() {
    }

    public static FutureAdapter nonCancellable(ListenableFuture future) {
        return new FutureAdapter(future);
    }
}
