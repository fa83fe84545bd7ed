package app.api;

import services.AuthApi;

import http.adapter.ApiDispatcher;

import config.AppDispatchers;

import session.SessionHolder;

/**
 * A BaseApiClient holding the AuthApi service. Session, dispatcher and dispatchers go to the base.
 */
public final class AuthApiClient extends BaseApiClient {
    public final AuthApi authApi;

    public AuthApiClient(AuthApi authApi, SessionHolder sessionHolder, ApiDispatcher apiDispatcher, AppDispatchers appDispatchers) {
        super(sessionHolder, apiDispatcher, appDispatchers);
        this.authApi = authApi;
    }
}
