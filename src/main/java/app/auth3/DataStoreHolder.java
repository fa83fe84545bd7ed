/*
 * Holds a single AppSettings instance, exposed as the final dataStore field.
 */
package app.auth3;

import app.api.AppSettings;

public final class DataStoreHolder {
    public final AppSettings dataStore;

    public DataStoreHolder(AppSettings appSettings) {
        this.dataStore = appSettings;
    }
}
