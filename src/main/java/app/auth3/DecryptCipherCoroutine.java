/*
 * Builds an AES/GCM decryption cipher from the keystore key under "<package name>_fingerprint" and
 * the IV saved with the encrypted biometric key in preferences. It runs as a two-argument suspend
 * lambda: invoke makes a fresh copy through create and runs invokeSuspend, which does all the work
 * in one pass and never returns COROUTINE_SUSPENDED. A missing key or stored value ends in
 * IllegalStateException.
 */
package app.auth3;

import util.PrefsReader;
import app.flow.ResultsKt;

import kotlinx.coroutines.CoroutineScope;

import android.util.Base64;

import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.Unit;
import app.security.LockGate;
import kotlin.text.StringsKt;

public final class DecryptCipherCoroutine extends SuspendLambda implements Function2 {
    public final BiometricDeps deps;

    public DecryptCipherCoroutine(BiometricDeps biometricDeps, Continuation continuation) {
        super(2, continuation);
        this.deps = biometricDeps;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each call yields a new instance sharing deps, so the lambda can be started more than
        // once.
        return new DecryptCipherCoroutine(this.deps, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only passed on to create, which ignores it.
        CoroutineScope scope = (CoroutineScope) obj;
        return ((DecryptCipherCoroutine) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultsKt.throwOnFailure(obj);
            LockGate lockGate = new LockGate(25);
            // For a package named a.b the alias is a.b_fingerprint, the alias
            // BiometricCipherFactory deletes and regenerates.
            String format = String.format("%s_fingerprint", Arrays.copyOf(new Object[]{this.deps.context.getPackageName()}, 1));
            KeyStore keyStore = (KeyStore) ((Lazy) lockGate.lazyValue).getValue();
            // Nulling the store when the alias is absent sends that case down the same null path
            // as a getKey that returns null, so both end in the exception below.
            if (!keyStore.containsAlias(format)) {
                keyStore = null;
            }
            SecretKey key = (SecretKey) (keyStore != null ? keyStore.getKey(format, null) : null);
            if (key == null) {
                throw new IllegalStateException(("Secret key " + format + " not found").toString());
            }
            // SecretKeySaver decrypts the value under this same preference key.
            String encryptedKey = PrefsReader.read(this.deps.storage, "biometric_secret_key_encrypted");
            if (encryptedKey == null) {
                throw new IllegalStateException("Encrypted biometric key not found in storage.".toString());
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Splits at the first ']' only (limit 2): "iv]data]x" gives ["iv", "data]x"]; only the
            // part before it, the Base64 IV, is used here.
            List list = StringsKt.split(encryptedKey, new String[]{"]"}, false, 2);
            String str = list.size() == 2 ? (String) list.get(0) : null;
            // Mode 2 is Cipher.DECRYPT_MODE and 128 is the GCM tag length in bits; with no ']' the
            // list has one element and null parameters are passed.
            cipher.init(2, key, str != null ? new GCMParameterSpec(128, Base64.decode(str, 8)) : null);
            return cipher;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
