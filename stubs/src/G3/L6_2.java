/* Part of the camera stand-in (see a0.b_2): a(resolver) makes a future that the resolver
 * completes (androidx.concurrent's CallbackToFutureAdapter.getFuture). */
package G3;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class L6_2 {
    private L6_2() {
    }

    public static <T> H.b_2<T> a(CallbackToFutureAdapter.Resolver<T> resolver) {
        return new H.b_2<>(CallbackToFutureAdapter.getFuture(resolver));
    }
}
