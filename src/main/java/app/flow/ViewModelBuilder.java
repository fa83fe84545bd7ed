package app.flow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.ViewModelResolverKt;
import org.koin.core.scope.Scope;

/**
 * Forwards the compiled koin-android helper behind a fragment's viewModel(): the view model of the
 * given class comes from the store, created by Koin's factory from the scope's definitions.
 */
public final class ViewModelBuilder {
    private ViewModelBuilder() {
    }

    public static ViewModel create(KClass clazz, ViewModelStoreOwner owner, ViewModelStore store, Scope scope, Function0 parameters) {
        ViewModelParameter parameter = new ViewModelParameter(clazz, null, null, parameters, owner, null);
        return ViewModelResolverKt.resolveInstance(new ViewModelProvider(store, ViewModelResolverKt.pickFactory(scope, parameter)), parameter);
    }
}
