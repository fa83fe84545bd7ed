package G3;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/** Forwards the compiled koin-android helper that gives an Android component's Koin scope. */
public final class v0_2 {
    private v0_2() {
    }

    public static Scope a(ComponentCallbacks component) {
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }
}
