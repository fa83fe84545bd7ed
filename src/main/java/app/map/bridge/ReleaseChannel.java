/*
 * Two release channels: LEGACY, which is marked deprecated, and LATEST.
 */
package app.map.bridge;

public enum ReleaseChannel {
    @Deprecated
    LEGACY,
    LATEST,
}
