/*
 * API client that adds SessionSettings to BaseApiClient's state. Its constructor takes Retrofit
 * before SessionHolder and passes them to the superclass in the superclass's order.
 */
package app.api;

import app.settings.SessionSettings;

import retrofit2.Retrofit;

import app.session.SessionHolder;

import app.dispatch.AppDispatchers;

public final class SessionFeatureDefinition extends BaseApiClient {
    public final SessionSettings sessionConfig;

    public SessionFeatureDefinition(SessionSettings sessionSettings, Retrofit httpClientAdapter, SessionHolder sessionHolder, AppDispatchers appDispatchers) {
        super(sessionHolder, httpClientAdapter, appDispatchers);
        this.sessionConfig = sessionSettings;
    }
}
