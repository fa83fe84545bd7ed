/*
 * API client that adds DetailSettings to the session holder, Retrofit and dispatchers kept by
 * BaseApiClient. It is built by DefinitionFactory.DETAIL_FEATURE.
 */
package app.api;

import app.settings.DetailSettings;

import retrofit2.Retrofit;

import app.session.SessionHolder;

import app.dispatch.AppDispatchers;

public final class DetailFeatureDefinition extends BaseApiClient {
    public final DetailSettings detailConfig;

    public DetailFeatureDefinition(DetailSettings detailConfig, SessionHolder sessionHolder, Retrofit httpClientAdapter, AppDispatchers dispatchers) {
        super(sessionHolder, httpClientAdapter, dispatchers);
        this.detailConfig = detailConfig;
    }
}
