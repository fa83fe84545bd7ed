/*
 * API client that adds ConfigSettings to the session holder, Retrofit and dispatchers kept by
 * BaseApiClient. It is built by DefinitionFactory.CONFIG_FEATURE.
 */
package app.api;

import app.settings.ConfigSettings;

import retrofit2.Retrofit;

import app.session.SessionHolder;

import app.dispatch.AppDispatchers;

public final class ConfigFeatureDefinition extends BaseApiClient {
    public final ConfigSettings config;

    public ConfigFeatureDefinition(ConfigSettings config, SessionHolder sessionHolder, Retrofit httpClientAdapter, AppDispatchers dispatchers) {
        super(sessionHolder, httpClientAdapter, dispatchers);
        this.config = config;
    }
}
