package app.api;

import services.TokenApi;

import http.adapter.ApiDispatcher;

import config.AppDispatchers;

import session.SessionHolder;

/**
 * A BaseApiClient holding the TokenApi service. Session, dispatcher and dispatchers go to the
 * base.
 */
public final class TokenApiClient extends BaseApiClient {
    public final TokenApi tokenApi;

    public TokenApiClient(TokenApi tokenApi, SessionHolder sessionHolder, ApiDispatcher apiDispatcher, AppDispatchers appDispatchers) {
        super(sessionHolder, apiDispatcher, appDispatchers);
        this.tokenApi = tokenApi;
    }
}
