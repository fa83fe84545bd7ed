package G3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

/**
 * Forwards the compiled koin-android helper that resolves a view model of the given class from the
 * store (no key, no qualifier), created by Koin from the scope's definitions.
 */
public final class G0_2 {
    private G0_2() {
    }

    public static ViewModel a(KClass clazz, ViewModelStore store, CreationExtras extras, Scope scope, Function0 parameters) {
        return GetViewModelKt.resolveViewModel(clazz, store, null, extras, null, scope, parameters);
    }
}
