/*
 * Part of the Firebase stand-in: the measurement session, holding its log settings.
 */
package app.core2;

public final class SessionHost {
    public Settings2 settings;

    public SessionHost(Settings2 settings) {
        this.settings = settings;
    }

    /** Fails when a part of the session is used before it was set up. */
    public static void checkInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
