package app.storage;

import android.content.Context;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.io.IOException;
import java.security.GeneralSecurityException;

/** The app's encrypted key-value store (device key, hashes, biometric key material). */
public final class EncryptedPrefs {
    public final EncryptedSharedPreferences preferences;

    public EncryptedPrefs(Context context) {
        try {
            // The factory hands back plain SharedPreferences; the instance it makes is this class.
            this.preferences = (EncryptedSharedPreferences) EncryptedSharedPreferences.create("encrypted_prefs",
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("The encrypted preferences can't be opened", e);
        }
    }
}
