package app.events;

/**
 * Koin gives a new one on every request (ModuleDefinitions id 16, registered by FeatureModules).
 * Its definition builds it without arguments, and no caller reads a member of it.
 */
public final class EventCache {
    public EventCache() {
    }
}
