package app.security;

import java.security.KeyStore;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Access to the Android keystore, opened and loaded on first use (as ScreenInitializer kind 11
 * does). The kind names the caller's key use; the biometric key code passes 25.
 */
public final class LockGate {

    public final int kind;
    public final Lazy lazyValue;

    public LockGate(int kind) {
        this.kind = kind;
        this.lazyValue = LazyKt.lazy(() -> {
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                return keyStore;
            } catch (Exception e) {
                throw new IllegalStateException("The Android keystore can't be loaded", e);
            }
        });
    }
}
