package app.security;

import app.pin.ScreenInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Access to the Android keystore, loaded on first use (ScreenInitializer kind 11 opens and loads
 * it). The kind names the caller's key use; the biometric key code passes 25.
 */
public final class LockGate {

    public final int kind;
    public final Lazy lazyValue;

    public LockGate(int kind) {
        this.kind = kind;
        this.lazyValue = LazyKt.lazy(new ScreenInitializer(11, null));
    }
}
