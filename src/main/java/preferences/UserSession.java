package preferences;

import android.content.SharedPreferences;

/**
 * The signed-in user's session as the dashboard reads it: whether it is active, and the flags the
 * dashboard keeps for it (in the app's preferences).
 */
public final class UserSession {
    public final boolean active;
    private final SharedPreferences preferences;

    public UserSession(boolean active, SharedPreferences preferences) {
        this.active = active;
        this.preferences = preferences;
    }

    public final void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
