/*
 * Node of a waiter list: the thread sits in a, the next node in b.
 */
package app.flow;

public final class Waiter {
    public static final Waiter SENTINEL = new Waiter(0);

    public volatile Thread a;
    public volatile Waiter b;

    public Waiter() {
        // Records the calling thread through FutureBase.ATOMICS.
        FutureBase.ATOMICS.setThread(this, Thread.currentThread());
    }

    /** Constructor for the SENTINEL. */
    public Waiter(int i) {}
}
