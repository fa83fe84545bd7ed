package app.flow;

import app.storage.EncryptedPrefs;

/** The biometric login key material kept in the encrypted preferences. */
public final class BiometricKeys {

    private BiometricKeys() {
    }

    /** Removes the string stored under key; the third argument is not read. */
    public static void remove(EncryptedPrefs store, String key, Object ignored) {
        store.preferences.edit().remove(key).apply();
    }
}
