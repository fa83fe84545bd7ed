package lock;

/** A lock that is held while `active` and released once. */
public final class ConcurrentLock {
    public boolean active;

    public synchronized void release() {
        active = false;
    }
}
