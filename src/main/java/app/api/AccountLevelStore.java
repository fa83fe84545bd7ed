package app.api;

import account.AccountLevel;

import app.storage.EncryptedPrefs;

/**
 * Keeps the account level that the device's access tokens have earned, in the encrypted
 * preferences (so a new device registration, which wipes them, starts over as ANONYMOUS).
 */
public final class AccountLevelStore {
    private static final String KEY = "account_level";

    private final EncryptedPrefs prefs;

    public AccountLevelStore(EncryptedPrefs prefs) {
        this.prefs = prefs;
    }

    /** The stored level; ANONYMOUS when none is stored or the stored name is unknown. */
    public final AccountLevel getStatus() {
        String name = this.prefs.preferences.getString(KEY, null);
        if (name != null) {
            for (AccountLevel level : AccountLevel.values()) {
                if (level.name().equals(name)) {
                    return level;
                }
            }
        }
        return AccountLevel.ANONYMOUS;
    }

    public final void saveStatus(AccountLevel level) {
        this.prefs.preferences.edit().putString(KEY, level.name()).apply();
    }
}
