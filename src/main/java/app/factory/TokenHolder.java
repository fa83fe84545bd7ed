package app.factory;

/**
 * Holds the session holder it is given under the name tokenStore, with no behaviour of its own.
 */
public final class TokenHolder {
    public final auth.SessionHolder tokenStore;

    public TokenHolder(auth.SessionHolder sessionHolder) {
        this.tokenStore = sessionHolder;
    }
}
