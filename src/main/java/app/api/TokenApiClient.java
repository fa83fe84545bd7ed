/*
 * Pairs the TokenSettings service object with the shared session, Retrofit and dispatcher plumbing
 * that BaseApiClient holds and uses to run requests.
 */
package app.api;

import app.settings.TokenSettings;

import retrofit2.Retrofit;

import app.dispatch.AppDispatchers;

import app.session.SessionHolder;

public final class TokenApiClient extends BaseApiClient {
    public final TokenSettings tokenApi;

    public TokenApiClient(TokenSettings tokenApi, SessionHolder sessionHolder, Retrofit apiDispatcher, AppDispatchers appDispatchers) {
        super(sessionHolder, apiDispatcher, appDispatchers);
        this.tokenApi = tokenApi;
    }
}
