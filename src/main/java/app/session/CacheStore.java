package app.session;

import app.auth2.AccessToken;

import status.Status;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One session: its access token, whether it has been initialized, since when the app has been in
 * the background (0 when it is in the foreground), and the state kept for the session's lifetime.
 */
public final class CacheStore {
    public AccessToken token;
    /** The login type of the session: ANONYMOUS while its token holds the basic role only, else USER. */
    public Status type;
    public boolean initialized;
    public long inBackgroundSinceMs;
    /** True while a biometric login runs. */
    public boolean inProgress;
    /** Set once the startup loads have finished. */
    public boolean cacheValid;
    public boolean enabled = true;
    /** Session-wide flags by name, each a MutableStateFlow of Boolean. */
    public final Map<String, Object> values = new HashMap<>();

    /** Data loaded for the session's lifetime (the last dashboard), by name. */
    public final Map<String, Object> store = new HashMap<>();

    /** The same map as store, under the name the QR screen reads it by. */
    public final Map<String, Object> entries = store;

    public CacheStore(AccessToken token, boolean initialized, long inBackgroundSinceMs) {
        this.token = token;
        this.type = typeOf(token);
        this.initialized = initialized;
        this.inBackgroundSinceMs = inBackgroundSinceMs;
        values.put("hasAnyVisibleLoyaltyNotification", StateFlowKt.MutableStateFlow(Boolean.FALSE));
        values.put("isAfterLogin", StateFlowKt.MutableStateFlow(Boolean.FALSE));
    }

    /** ANONYMOUS for a token of the ROLE_basic scope (the anonymous login of the registration), else USER. */
    public static Status typeOf(AccessToken token) {
        String[] scope = token != null ? token.getScope() : null;
        if (scope != null) {
            for (String role : scope) {
                if ("ROLE_basic".equals(role)) {
                    return Status.ANONYMOUS;
                }
            }
        }
        return Status.USER;
    }

    public final void put(String key, Object value) {
        store.put(key, value);
    }
}
