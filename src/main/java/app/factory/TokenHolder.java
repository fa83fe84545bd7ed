/*
 * Holds one app.session.SessionHolder reference, fixed at construction.
 */
package app.factory;

public final class TokenHolder {
    public final app.session.SessionHolder tokenStore;

    public TokenHolder(app.session.SessionHolder sessionHolder) {
        this.tokenStore = sessionHolder;
    }
}
