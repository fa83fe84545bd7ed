package app.auth3;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import kotlin.Lazy;
import logging.AppLog;
import app.security.LockGate;

public final class BiometricCipherFactory {
    public final Context context;

    public BiometricCipherFactory(Context context) {
        this.context = context;
    }

    /** Recreates the fingerprint key in the Android keystore and returns a cipher set up for encryption with it. */
    public final Cipher createCipher() {
        try {
            LockGate lockGate = new LockGate(25);
            // The alias is the package name plus "_fingerprint". DecryptCipherCoroutine must build
            // the identical string to find this key.
            String alias = String.format("%s_fingerprint", Arrays.copyOf(new Object[]{this.context.getPackageName()}, 1));
            // A failed delete is only logged, so a new key is still generated. Data sealed with
            // any replaced key becomes unreadable.
            try {
                ((KeyStore) ((Lazy) lockGate.lazyValue).getValue()).deleteEntry(alias);
            } catch (Exception e) {
                AppLog.logger.logError(e);
            }
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // Purpose 3 is encrypt plus decrypt, and every use of the key needs user
            // authentication.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 3).setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding").setUserAuthenticationRequired(true);
            // New biometric enrollments invalidate the key.
            builder.setInvalidatedByBiometricEnrollment(true);
            builder.setUserAuthenticationValidWhileOnBody(false);
            keyGenerator.init(builder.build());
            SecretKey key = keyGenerator.generateKey();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is ENCRYPT_MODE. With no IV supplied, the keystore generates one, and the
            // caller must save it to decrypt later.
            cipher.init(1, key);
            return cipher;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** A new cipher for the biometric prompt, as the setup steps name it (KeyInitializer). */
    public final Cipher newCipher() {
        return createCipher();
    }
}
