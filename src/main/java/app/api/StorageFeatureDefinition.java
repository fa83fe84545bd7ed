/*
 * API client that adds StorageSettings to the session holder, Retrofit and dispatchers kept by
 * BaseApiClient. It is built by DefinitionFactory.STORAGE_FEATURE.
 */
package app.api;

import app.settings.StorageSettings;

import retrofit2.Retrofit;

import app.session.SessionHolder;

import app.dispatch.AppDispatchers;

public final class StorageFeatureDefinition extends BaseApiClient {
    public final StorageSettings storage;

    public StorageFeatureDefinition(StorageSettings storageSettings, SessionHolder sessionHolder, Retrofit httpClientAdapter, AppDispatchers appDispatchers) {
        super(sessionHolder, httpClientAdapter, appDispatchers);
        this.storage = storageSettings;
    }
}
