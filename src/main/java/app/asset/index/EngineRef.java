package app.asset.index;

import app.api.AppSettings;

/**
 * Holds the AppSettings instance it was given; the reference never changes.
 */
public final class EngineRef {
    public final AppSettings target;

    public EngineRef(AppSettings appSettings) {
        this.target = appSettings;
    }
}
