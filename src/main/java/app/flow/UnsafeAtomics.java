/*
 * Atomic field access for FutureBase and Waiter through sun.misc.Unsafe: field offsets are
 * resolved once at class load, then compare-and-swap and plain stores act on those offsets. The
 * swap methods detach a future's waiter or listener list by replacing its head with a marker node.
 */
package app.flow;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomics extends AtomicOps {

    public static final Unsafe UNSAFE;
    public static final long stateOffset;
    public static final long listenersOffset;
    public static final long waitersOffset;
    public static final long threadOffset;
    public static final long nextOffset;

    static {
        Unsafe unsafe = null;
        try {
            // getUnsafe throws SecurityException when called from outside the boot class path, so
            // the privileged UnsafeAction is tried next; if that fails too, class loading fails.
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException tryReflectionInstead) {
            try {
                unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeAction());
            } catch (PrivilegedActionException e) {
                throw new RuntimeException("Could not initialize intrinsics", e.getCause());
            }
        }
        try {
            // Offsets are looked up by field name, so renaming M, L, H, a or b in FutureBase or
            // Waiter makes class initialization fail with a RuntimeException.
            waitersOffset =
                    unsafe.objectFieldOffset(FutureBase.class.getDeclaredField("M"));
            listenersOffset =
                    unsafe.objectFieldOffset(FutureBase.class.getDeclaredField("L"));
            stateOffset = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField("H"));
            threadOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("a"));
            nextOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("b"));
            UNSAFE = unsafe;
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (RuntimeException e) {
            throw e;
        }
    }

    @Override
    public final Waiter swapWaiters(FutureBase future) {
        Waiter head;
        do {
            head = future.M;
            // Once SENTINEL is in place it is returned unchanged, so only the first successful
            // swap gets the real waiter list and later callers see SENTINEL.
            if (Waiter.SENTINEL == head) {
                return head;
            }
        } while (!casWaiters(future, head, Waiter.SENTINEL));
        return head;
    }

    @Override
    public final Listener swapListeners(FutureBase future) {
        Listener node;
        do {
            node = future.L;
            // Same pattern as swapWaiters, with TOMBSTONE as the marker.
            if (Listener.TOMBSTONE == node) {
                return node;
            }
        } while (!casListeners(future, node, Listener.TOMBSTONE));
        return node;
    }

    @Override
    public final void setThread(Waiter waiter, Thread newValue) {
        // A plain store at threadOffset, with no compare.
        UNSAFE.putObject(waiter, threadOffset, newValue);
    }

    @Override
    public final void setNext(Waiter waiter, Waiter newValue) {
        UNSAFE.putObject(waiter, nextOffset, newValue);
    }

    @Override
    public final boolean casListeners(FutureBase future, Listener expect, Listener update) {
        return UnsafeCas.compareAndSwap(UNSAFE, future, listenersOffset, expect, update);
    }

    @Override
    public final boolean casWaiters(FutureBase future, Waiter expect, Waiter update) {
        return UnsafeCas.compareAndSwap(UNSAFE, future, waitersOffset, expect, update);
    }

    @Override
    public final boolean casState(FutureBase future, Object expect, Object update) {
        return UnsafeCas.compareAndSwap(UNSAFE, future, stateOffset, expect, update);
    }
}
