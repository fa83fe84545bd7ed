package app.asset.index;

import app.api.AppSettings;

/**
 * Holds the AppSettings instance it was given; the reference never changes.
 */
public final class EngineRef {
    public final AppSettings target;
    /** The same settings, under the name the analytics settings screen reads. */
    public final AppSettings storage;

    public EngineRef(AppSettings appSettings) {
        this.target = appSettings;
        this.storage = appSettings;
    }
}
