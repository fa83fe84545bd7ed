/*
 * Stand-in for Firebase Remote Config (not served here), with the public calls the app makes. Its
 * values sit in the remoteconfig/configcache stand-in's caches (active and default values). A
 * plain device reaches no config server: a fetch brings only what a test has put on the stand-in's
 * "server" with setServerValue (nothing at start, so every read gives the default), and activate
 * makes the fetched values the active ones. Reads take the active value, then the default, then
 * the type's default (false, "", 0), as the real library does. Fetches are not throttled.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

import configcache.ConfigSource;
import configcache.OutageFlags;
import remoteconfig.ConfigHolder;

public final class FirebaseRemoteConfig {
    private static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;
    /** What the config server holds (stand-in only): set by tests, handed out by fetch. */
    private static final Map<String, String> serverValues = new LinkedHashMap<>();

    private final ConfigHolder holder = new ConfigHolder();
    private JSONObject fetched;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Stand-in only: sets (or with null removes) a value on the config server; the app sees it after
     * its next fetch and activate.
     */
    public static void setServerValue(String key, String value) {
        synchronized (serverValues) {
            if (value == null) {
                serverValues.remove(key);
            } else {
                serverValues.put(key, value);
            }
        }
    }

    public Task<Void> ensureInitialized() {
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        synchronized (serverValues) {
            JSONObject values = new JSONObject(serverValues);
            synchronized (this) {
                fetched = values;
            }
        }
        return Tasks.forResult(null);
    }

    /** True when fetched values became the active ones. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        holder.parameterSource.activeConfigs.put(new ConfigSource.Container(fetched));
        fetched = null;
        return Tasks.forResult(true);
    }

    public boolean getBoolean(String key) {
        OutageFlags source = holder.parameterSource;
        ConfigSource.Container active = source.activeConfigs.peek();
        String value = valueOf(active, key);
        if (value != null) {
            if (OutageFlags.VALUE_PATTERN.matcher(value).matches()) {
                source.onValueRead(key, active);
                return true;
            }
            if (FALSE_PATTERN.matcher(value).matches()) {
                source.onValueRead(key, active);
                return false;
            }
        }
        String defaultValue = valueOf(source.defaultConfigs.peek(), key);
        return defaultValue != null && OutageFlags.VALUE_PATTERN.matcher(defaultValue).matches();
    }

    public String getString(String key) {
        OutageFlags source = holder.parameterSource;
        ConfigSource.Container active = source.activeConfigs.peek();
        String value = valueOf(active, key);
        if (value != null) {
            source.onValueRead(key, active);
            return value;
        }
        String defaultValue = valueOf(source.defaultConfigs.peek(), key);
        return defaultValue != null ? defaultValue : "";
    }

    public long getLong(String key) {
        OutageFlags source = holder.parameterSource;
        ConfigSource.Container active = source.activeConfigs.peek();
        Long value = longOf(active, key);
        if (value != null) {
            source.onValueRead(key, active);
            return value;
        }
        Long defaultValue = longOf(source.defaultConfigs.peek(), key);
        return defaultValue != null ? defaultValue : 0L;
    }

    private static String valueOf(ConfigSource.Container container, String key) {
        return container != null && container.values.has(key) ? container.values.optString(key) : null;
    }

    private static Long longOf(ConfigSource.Container container, String key) {
        String value = valueOf(container, key);
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
