/* Part of the Crashlytics stand-in (see core.CrashlyticsCore): custom keys in memory. */
package keys;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class InvalidateCallbackTracker {
    public final Map<String, String> keys = new ConcurrentHashMap<>();

    /** Rejects a null key, as Crashlytics does; a null value is stored as "". */
    public void putCustomKey(String key, String value) {
        if (key == null) throw new IllegalArgumentException("Custom attribute key must not be null.");
        keys.put(key.trim(), value == null ? "" : value.trim());
    }
}
