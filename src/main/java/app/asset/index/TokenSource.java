package app.asset.index;

import app.api.TokenApiClient;

/**
 * The token service's client, as Koin binds it (ServiceFactory2 id 18). No caller reads a member of
 * it.
 */
public final class TokenSource {
    public final TokenApiClient client;

    public TokenSource(TokenApiClient client) {
        this.client = client;
    }
}
