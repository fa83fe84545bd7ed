/*
 * Bundles the Android context, the encrypted preferences and the dispatchers that
 * DecryptCipherCoroutine reads: context for the package name and storage for the encrypted key.
 */
package app.auth3;

import android.content.Context;

import app.dispatch.AppDispatchers;
import app.storage.EncryptedPrefs;

public final class BiometricDeps {
    public final Context context;
    public final EncryptedPrefs storage;
    public final AppDispatchers secretManager;

    public BiometricDeps(Context context, EncryptedPrefs encryptedPrefs, AppDispatchers appDispatchers) {
        this.context = context;
        this.storage = encryptedPrefs;
        this.secretManager = appDispatchers;
    }
}
