package app.storage;

import android.content.Context;

import androidx.security.crypto.EncryptedSharedPreferences;

/** The app's encrypted key-value store (device key, hashes, biometric key material). */
public final class EncryptedPrefs {
    public final EncryptedSharedPreferences preferences;

    public EncryptedPrefs(Context context) {
        this.preferences = EncryptedSharedPreferences.create(context, "encrypted_prefs");
    }
}
