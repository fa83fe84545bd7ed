package G3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.List;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Forwards the compiled koin-android helper that resolves a view model of the given class from the
 * store (no key, no qualifier), created by Koin from the scope's definitions. The screens' parameter
 * functions give the definition's parameters as a list (parametersOf's values), held here as Koin's
 * ParametersHolder.
 */
public final class G0_2 {
    private G0_2() {
    }

    public static ViewModel a(KClass clazz, ViewModelStore store, CreationExtras extras, Scope scope, Function0 parameters) {
        Function0 holder = parameters == null ? null : () -> {
            Object values = parameters.invoke();
            return values instanceof List ? new ParametersHolder(new ArrayList<Object>((List<?>) values)) : values;
        };
        return GetViewModelKt.resolveViewModel(clazz, store, null, extras, null, scope, holder);
    }
}
