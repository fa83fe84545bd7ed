/*
 * Pairs the AuthSettings service object with the shared session, Retrofit and dispatcher plumbing
 * that BaseApiClient holds and uses to run requests.
 */
package app.api;

import app.settings.AuthSettings;

import retrofit2.Retrofit;

import app.dispatch.AppDispatchers;

import app.session.SessionHolder;

public final class AuthApiClient extends BaseApiClient {
    public final AuthSettings authApi;

    public AuthApiClient(AuthSettings authApi, SessionHolder sessionHolder, Retrofit apiDispatcher, AppDispatchers appDispatchers) {
        super(sessionHolder, apiDispatcher, appDispatchers);
        this.authApi = authApi;
    }
}
