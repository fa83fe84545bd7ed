/*
 * Builds a view model lazily for a fragment. On invoke it asks ownerProducer for the store owner
 * and picks the view model class from kind. It then passes that class, the owner, the owner's
 * store, the fragment's Koin scope and parametersProducer to ViewModelBuilder.create. The kind is
 * stored unchecked when the object is built, so an unknown kind fails only on the first invoke.
 */
package lambdas;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.carwash.flow.CarWashSummaryViewModel;
import app.carwash.flow.EmptyErrorViewModel;
import app.carwash.flow.PostpaySuccessViewModel;
import app.carwash.flow.PrepaySummaryViewModel;
import app.carwash.flow.ProductsViewModel;
import app.flow.ViewModelBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * The view model lazy of the payment screens: the view model of the kind's class comes from the
 * store of the owner that ownerProducer gives, built by Koin with the parameters that
 * parametersProducer gives (the screen's nav args). Kinds: 13 ProductsViewModel, 14
 * CarWashSummaryViewModel, 15 EmptyErrorViewModel, 16 PostpaySuccessViewModel, 17
 * PrepaySummaryViewModel.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;
    public final Function0 parametersProducer;
    public final int kind;

    public ViewModelInitializer(Fragment fragment, Function0 ownerProducer, Function0 parametersProducer, int kind) {
        // Arity 0 for Kotlin's Lambda, which matches the no-argument invoke of Function0.
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.parametersProducer = parametersProducer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Fetched on each invoke rather than stored; a producer that returns anything but a
        // ViewModelStoreOwner fails here with ClassCastException.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        // parametersProducer is passed on without being invoked, so ViewModelBuilder decides
        // whether and when the parameters are built.
        return ViewModelBuilder.create(viewModelClass(), owner, owner.getViewModelStore(),
                AndroidKoinScopeExtKt.getKoinScope(fragment), parametersProducer);
    }

    /**
     * Maps kind to the Kotlin class of the view model; for example kind 15 gives
     * EmptyErrorViewModel.
     */
    private KClass viewModelClass() {
        switch (kind) {
            case 13:
                return Reflection.getOrCreateKotlinClass(ProductsViewModel.class);
            case 14:
                return Reflection.getOrCreateKotlinClass(CarWashSummaryViewModel.class);
            case 15:
                return Reflection.getOrCreateKotlinClass(EmptyErrorViewModel.class);
            case 16:
                return Reflection.getOrCreateKotlinClass(PostpaySuccessViewModel.class);
            case 17:
                return Reflection.getOrCreateKotlinClass(PrepaySummaryViewModel.class);
            default:
                // Any kind outside 13 to 17 throws here, during invoke.
                throw new IllegalArgumentException("No view model of kind " + kind);
        }
    }
}
