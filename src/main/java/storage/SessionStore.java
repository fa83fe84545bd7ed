package storage;

/**
 * The store a SessionHolder carries (the listener of the Looper-bound DeferredAnalytics). No
 * caller reads anything from it, so it has no members.
 */
public final class SessionStore {
}
