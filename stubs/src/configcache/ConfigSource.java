/*
 * Part of the Firebase Remote Config stand-in (see remoteconfig.ConfigHolder): one cache of config
 * values, the active ones or the defaults. Nothing is fetched here, so a cache holds only what the
 * app puts in it, and nothing at start.
 */
package configcache;

import org.json.JSONObject;

public final class ConfigSource {
    /** One set of config values. */
    public static final class Container {
        public final JSONObject values;

        public Container(JSONObject values) {
            this.values = values;
        }
    }

    private Container current;

    /** The cached values, or null when there are none. */
    public synchronized Container peek() {
        return current;
    }

    public synchronized void put(Container container) {
        current = container;
    }
}
