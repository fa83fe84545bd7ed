package app.session;

import app.auth2.AccessToken;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One session: its access token, whether it has been initialized, since when the app has been in
 * the background (0 when it is in the foreground), and the state kept for the session's lifetime.
 */
public final class CacheStore {
    public AccessToken token;
    public boolean initialized;
    public long inBackgroundSinceMs;
    /** True while a biometric login runs. */
    public boolean inProgress;
    /** Set once the startup loads have finished. */
    public boolean cacheValid;
    public boolean enabled = true;
    /** Session-wide flags by name, each a MutableStateFlow of Boolean. */
    public final Map<String, Object> values = new HashMap<>();

    public CacheStore(AccessToken token, boolean initialized, long inBackgroundSinceMs) {
        this.token = token;
        this.initialized = initialized;
        this.inBackgroundSinceMs = inBackgroundSinceMs;
        values.put("hasAnyVisibleLoyaltyNotification", StateFlowKt.MutableStateFlow(Boolean.FALSE));
        values.put("isAfterLogin", StateFlowKt.MutableStateFlow(Boolean.FALSE));
    }
}
