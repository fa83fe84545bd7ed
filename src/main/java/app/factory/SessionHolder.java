/*
 * Holds one SessionStore reference, fixed at construction.
 */
package app.factory;

import storage.SessionStore;

public final class SessionHolder {
    public final SessionStore store;

    public SessionHolder(SessionStore sessionStore) {
        this.store = sessionStore;
    }
}
