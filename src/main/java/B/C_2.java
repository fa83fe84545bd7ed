/*
 * Wraps another Z_2 and forwards most calls to it, while letting B_2 listeners register to hear
 * when the wrapper is closed. G, k and l always forward to the wrapped object, while c, j and p
 * forward but can be overridden by subclasses. close first closes the wrapped object and then
 * calls each registered listener with this wrapper.
 */
package B;

import android.media.Image;

import java.util.HashSet;

public abstract class C_2 implements Z_2 {
    /**
     * Guards M, so registering a listener and copying the set in close never run at the same time.
     */
    public final Object H = new Object();
    /**
     * Listeners added by a(B_2); being a HashSet, adding the same listener twice keeps one entry.
     */
    public final HashSet M = new HashSet<>();
    public final Z_2 L;

    public C_2(Z_2 delegate) {
        L = delegate;
    }

    @Override
    public final Image G() {
        return L.G();
    }

    public final void a(B_2 listener) {
        synchronized (H) {
            M.add(listener);
        }
    }

    @Override
    public int c() {
        return L.c();
    }

    @Override
    public void close() {
        try {
            // If L.close throws, control skips the loop and no listener is called.
            L.close();
            HashSet listeners;
            synchronized (H) {
                listeners = new HashSet<>(M);
            }
            // Listeners are notified outside the lock, on a copy of the set.
            for (B_2 listener : (HashSet<B_2>) listeners) {
                listener.a(this);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int j() {
        return L.j();
    }

    @Override
    public final int k() {
        return L.k();
    }

    @Override
    public final A.g_2[] l() {
        return L.l();
    }

    @Override
    public W_2 p() {
        return L.p();
    }

    // Rethrows the throwable unchanged, without wrapping a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
