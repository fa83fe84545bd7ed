/*
 * Part of the Firebase stand-in: the measurement component whose log settings a logger writes to.
 */
package analytics;

import app.core2.Settings2;

public final class ComponentHost {
    private final Settings2 settings = new Settings2();

    public Settings2 getSettings() {
        return settings;
    }
}
