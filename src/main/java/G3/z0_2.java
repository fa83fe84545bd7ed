package G3;

import android.content.Context;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/**
 * Forwards the compiled koin-android helper that gives the Android Context the Koin application
 * was started with (androidContext), as ServiceFactory calls it.
 */
public final class z0_2 {
    private z0_2() {
    }

    public static Context a(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }
}
