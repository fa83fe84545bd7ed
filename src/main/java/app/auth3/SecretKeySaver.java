/*
 * Recovers a login secret in two decryption stages and signs in with it. The caller's cipher
 * decrypts the value under "biometric_secret_key_encrypted" into an AES key. That key, together
 * with the IV stored before the first ']', then decrypts the value under "login_biometric_key".
 * The plaintext is Base64-encoded and passed to tokenStore.loginWithCredentials with the method
 * "BIOMETRIC". decryptCredentials is the same call under a second name.
 */
package app.auth3;

import util.PrefsReader;

import app.core.CipherUtil;

import app.api.DeviceRegistrar;

import android.util.Base64;

import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Lazy;
import kotlin.Unit;
import logging.AppLog;
import app.storage.EncryptedPrefs;
import app.crypto.CryptoUtils;
import kotlin.text.StringsKt;

public final class SecretKeySaver {
    public final EncryptedPrefs storage;
    public final DeviceRegistrar tokenStore;

    public SecretKeySaver(EncryptedPrefs encryptedPrefs, DeviceRegistrar deviceRegistrar) {
        this.storage = encryptedPrefs;
        this.tokenStore = deviceRegistrar;
    }

    /**
     * The cipher goes to CipherUtil.decryptToken as it is; DecryptCipherCoroutine builds one from
     * the same preference key and IV layout.
     */
    public final Object decryptAndStore(Cipher cipher, Continuation continuation) {
        try {
            String encryptedKey = PrefsReader.read(this.storage, "biometric_secret_key_encrypted");
            if (encryptedKey == null) {
                // A missing stored value fails here, before any decryption is attempted.
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            SecretKeySpec secretKeySpec = new SecretKeySpec(CipherUtil.decryptToken(encryptedKey, cipher), "AES");
            AppLog.logger.log("Decrypted Secret key");
            // Read straight from the preferences, not through PrefsReader like the first value.
            String string = this.storage.preferences.getString("login_biometric_key", null);
            if (string == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            Cipher cipher2 = Cipher.getInstance("AES/GCM/NoPadding");
            // Uses the same "iv]rest" layout as the first value: split at the first ']' only, and
            // the part before it is the Base64 IV.
            List list = StringsKt.split(string, new String[]{"]"}, false, 2);
            String str = list.size() == 2 ? (String) list.get(0) : null;
            // Decrypts with the AES key recovered in the first stage, not with a keystore key.
            cipher2.init(2, secretKeySpec, str != null ? new GCMParameterSpec(128, Base64.decode(str, 8)) : null);
            byte[] decryptToken = CipherUtil.decryptToken(string, cipher2);
            Lazy securePrefs = CryptoUtils.secureRandom;
            // The caller's continuation goes straight to loginWithCredentials, so this method
            // suspends exactly when that call does.
            Object loginWithCredentials = this.tokenStore.loginWithCredentials("BIOMETRIC", Base64.encodeToString(decryptToken, 11), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Unit unit = Unit.INSTANCE;
            // Any non-suspended result is replaced by Unit, so the login's return value never
            // reaches the caller, while COROUTINE_SUSPENDED passes up unchanged.
            if (loginWithCredentials != suspended) {
                loginWithCredentials = unit;
            }
            return loginWithCredentials == suspended ? loginWithCredentials : unit;
        } catch (Throwable undeclared$) {
            // Checked Cipher exceptions leave unwrapped through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /** The same two-stage decrypt and login, as the biometric login view models call it. */
    public final Object decryptCredentials(Cipher cipher, Continuation continuation) {
        return decryptAndStore(cipher, continuation);
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
