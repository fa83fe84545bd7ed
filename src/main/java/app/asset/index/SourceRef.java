/*
 * Keeps one AppSettings in target, assigned once at construction.
 */
package app.asset.index;

import app.api.AppSettings;

public final class SourceRef {
    public final AppSettings target;

    public SourceRef(AppSettings appSettings) {
        this.target = appSettings;
    }
}
