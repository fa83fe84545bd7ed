package app.config;

/** The app's current settings, whose value ServiceDefinition's other selectors resolve. */
public final class AppState {
    /** The current settings value. */
    public static final class Settings {
        public volatile Object value;
    }

    public final Settings settings = new Settings();
}
