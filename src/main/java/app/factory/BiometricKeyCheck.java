/*
 * Coroutine body that reports whether a biometric login key is usable. invokeSuspend returns true
 * only when the secure preferences hold "biometric_secret_key_encrypted", a "login_biometric_key"
 * string is stored, and the Android key store has a key under the package name plus
 * "_fingerprint". The preferences and the context come from the holder's DeviceRegistrar. c
 * creates a fresh copy through i and runs it at once. The body never suspends, and any exception
 * while reading the key store yields false.
 */
package app.factory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import actions.ActionListener;
import app.api.DeviceRegistrar;
import app.flow.ResultsKt;
import util.PrefsReader;
import androidx.security.crypto.EncryptedSharedPreferences;

import java.security.Key;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.SecretKey;

import app.storage.EncryptedPrefs;

public final class BiometricKeyCheck extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final CredentialHolder holder;

    public BiometricKeyCheck(CredentialHolder holder, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Object c(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        // The coroutine scope argument is not used by the body; only the continuation is passed
        // on.
        return ((BiometricKeyCheck) i((Continuation) p1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        return new BiometricKeyCheck(this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown here before any preference is read.
        ResultsKt.throwOnFailure(obj);
        DeviceRegistrar repository = this.holder.storage;
        EncryptedPrefs sharedPreferencesHelper = repository.securePrefs;
        boolean z;
        if (PrefsReader.read(sharedPreferencesHelper, "biometric_secret_key_encrypted") != null) {
            EncryptedSharedPreferences prefs = sharedPreferencesHelper.preferences;
            Key key = null;
            if (prefs.getString("login_biometric_key", null) != null) {
                try {
                    ActionListener biometricKeyManager = new ActionListener(25);
                    Object[] args = new Object[]{repository.context.getPackageName()};
                    // z is set true before the key store is consulted, so only a found key keeps
                    // it true.
                    z = true;
                    // For a package name p the alias is "p_fingerprint".
                    String keyAlias = String.format("%s_fingerprint", Arrays.copyOf(args, 1));
                    KeyStore androidKeyStore = (KeyStore) ((kotlin.Lazy) biometricKeyManager.lazy).getValue();
                    // A missing alias nulls the store, so the lookup below is skipped and the key
                    // counts as null.
                    if (!androidKeyStore.containsAlias(keyAlias)) {
                        androidKeyStore = null;
                    }
                    // getKey is called with a null password; a null result means no usable key, so
                    // z becomes false.
                    if ((SecretKey) (androidKeyStore != null ? androidKeyStore.getKey(keyAlias, null) : key) == null) {
                        z = false;
                    }
                } catch (Exception e) {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }
}
