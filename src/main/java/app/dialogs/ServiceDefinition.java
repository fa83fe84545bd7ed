/*
 * Supplies a view model on demand as a Kotlin Function0, so callers such as ReceiptFragment can
 * wrap it in a Lazy and resolve only on first getValue. The selector fixed at construction picks
 * one branch of invoke. Each numbered branch reads the ViewModelStore from the owner returned by
 * storeProvider and takes default creation extras from the owner fragment. It then passes the
 * Kotlin class, store, extras, a Koin Scope value and the extrasProvider function to one shared
 * resolving call. The default branch reuses the same three fields as a config holder, an argument
 * holder and an app state, and asks a resolver for a value instead.
 */
package app.dialogs;

import G3.G0_2;
import G3.v0_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.core.Resolver;

import app.biometric.ActivationViewModel;
import app.biometric.DataProtectionViewModel;
import app.biometric.TermsAcceptViewModel;
import app.biometric.WelcomeViewModel;
import app.biometric.PrivacyViewModel;
import app.biometric.TermsViewModel;
import app.biometric.WelcomeDataProtectionViewModel;

import app.benefit.loader.BenefitDetailViewModel;

import app.carwash.flow.CarWashSummaryViewModel;
import app.carwash.flow.EmptyErrorViewModel;
import app.carwash.flow.PostpaySuccessViewModel;
import app.carwash.flow.PrepaySummaryViewModel;
import app.carwash.flow.ProductsViewModel;

import app.config.AppState;
import app.config.ArgsHolder;
import remoteconfig.ConfigHolder;

import app.settings.GuideItemsViewModel;
import app.biometric2.BiometricLoginViewModel;
import app.map.poi.PoiViewModel;
import app.callbacks.MessageViewModel;
import app.pin.ConfirmPinViewModel;
import app.receiptflow.ReceiptFlowViewModel;
import app.transactions.ReceiptsViewModel;
import app.transactions.SendReceiptsViewModel;
import app.rootcheck2.DeviceRootCheckViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

// Selector-indexed factory: cases 0-24 resolve a view model for the owning fragment.
public final class ServiceDefinition extends Lambda implements Function0 {
    /**
     * Chosen once by the constructor and read in every invoke; 0 to 24 select a view model class,
     * and any other value, negative included, takes the default branch.
     */
    public final int selector;
    /**
     * Cast to Fragment in the numbered branches and to ConfigHolder in the default branch, so the
     * type the caller passes must match the selector or invoke throws ClassCastException.
     */
    public final Object owner;
    /**
     * A Function0 returning a ViewModelStoreOwner for branches 0 to 24; an ArgsHolder for the
     * default branch.
     */
    public final Object storeProvider;
    /**
     * Passed unchanged as a Function0 to the resolving call in branches 0 to 24; read as AppState
     * in the default branch.
     */
    public final Object extrasProvider;

    public ServiceDefinition(Object owner, Object provider, Object extrasProvider, int selector) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.selector = selector;
        this.owner = owner;
        this.storeProvider = provider;
        this.extrasProvider = extrasProvider;
    }

    @Override
    public final Object invoke() {
        // Each numbered case repeats the same steps and differs only in the Kotlin class it asks
        // for; adding a view model means a new case with the same steps, plus callers passing its
        // number.
        switch (selector) {
            case 0 : {
                // The store provider is invoked anew on every call to invoke; in ReceiptFragment
                // the Lazy calls invoke once, so the store is read once per fragment instance.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                // The owner must be a Fragment here; ReceiptFragment passes itself, which meets
                // this cast.
                Fragment fragment = (Fragment) this.owner;
                // Extras come from the owner fragment even when the store comes from a different
                // owner returned by the provider.
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                // The Koin Scope value is computed from the owner fragment on each call and passed
                // along with the class, store and extras.
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                // Branch 0 is the one ReceiptFragment uses, so getViewModel's cast to
                // ReceiptViewModel holds only while this class is the one passed here.
                return G0_2.a(Reflection.getOrCreateKotlinClass(ReceiptViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 1 : {
                // As in branch 0, storeProvider is cast to Function0 and its result to
                // ViewModelStoreOwner, so a provider returning anything else fails with
                // ClassCastException.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                // BarCodeState has no import because it lives in this same package, app.dialogs.
                return G0_2.a(Reflection.getOrCreateKotlinClass(BarCodeState.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 2 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                return G0_2.a(Reflection.getOrCreateKotlinClass(ReceiptFlowViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            // Selectors 3 to 9 map to the view models imported from app.biometric, in the order
            // Activation, DataProtection, WelcomeDataProtection, TermsAccept, Welcome, Privacy,
            // Terms.
            case 3 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                return G0_2.a(Reflection.getOrCreateKotlinClass(ActivationViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 4 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                return G0_2.a(Reflection.getOrCreateKotlinClass(DataProtectionViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 5 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                // The numbers follow this switch, not import order: WelcomeDataProtectionViewModel
                // sits between DataProtection and TermsAccept.
                return G0_2.a(Reflection.getOrCreateKotlinClass(WelcomeDataProtectionViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 6 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                return G0_2.a(Reflection.getOrCreateKotlinClass(TermsAcceptViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 7 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                return G0_2.a(Reflection.getOrCreateKotlinClass(WelcomeViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 8 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                return G0_2.a(Reflection.getOrCreateKotlinClass(PrivacyViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 9 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                // This TermsViewModel is the app.biometric one from the imports; selector 11 asks
                // for a different class with the same simple name.
                return G0_2.a(Reflection.getOrCreateKotlinClass(TermsViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 10 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                // Selectors 10 and 11 cover the two view models from app.benefit.loader.
                return G0_2.a(Reflection.getOrCreateKotlinClass(BenefitDetailViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 11 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                // Fully qualified to tell app.benefit.loader.TermsViewModel apart from the
                // imported app.biometric.TermsViewModel used by selector 9; swapping these two
                // cases would hand a caller the wrong class.
                return G0_2.a(Reflection.getOrCreateKotlinClass(app.benefit.loader.TermsViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 12 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                return G0_2.a(Reflection.getOrCreateKotlinClass(MessageViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 13 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                // Selectors 13 to 17 map to the app.carwash.flow view models in the order
                // Products, CarWashSummary, EmptyError, PostpaySuccess, PrepaySummary.
                return G0_2.a(Reflection.getOrCreateKotlinClass(ProductsViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 14 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                return G0_2.a(Reflection.getOrCreateKotlinClass(CarWashSummaryViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 15 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                return G0_2.a(Reflection.getOrCreateKotlinClass(EmptyErrorViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 16 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                return G0_2.a(Reflection.getOrCreateKotlinClass(PostpaySuccessViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 17 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                return G0_2.a(Reflection.getOrCreateKotlinClass(PrepaySummaryViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 18 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                // Selectors 18 to 24 each name a class from a separate import: PoiViewModel,
                // GuideItemsViewModel, BiometricLoginViewModel, ConfirmPinViewModel,
                // DeviceRootCheckViewModel, SendReceiptsViewModel and ReceiptsViewModel.
                return G0_2.a(Reflection.getOrCreateKotlinClass(PoiViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 19 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                return G0_2.a(Reflection.getOrCreateKotlinClass(GuideItemsViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 20 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                return G0_2.a(Reflection.getOrCreateKotlinClass(BiometricLoginViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 21 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                return G0_2.a(Reflection.getOrCreateKotlinClass(ConfirmPinViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 22 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                // Every case returns directly, so no case falls through to the next one.
                return G0_2.a(Reflection.getOrCreateKotlinClass(DeviceRootCheckViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 23 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                // SendReceiptsViewModel and ReceiptsViewModel, selectors 23 and 24, both come from
                // app.transactions.
                return G0_2.a(Reflection.getOrCreateKotlinClass(SendReceiptsViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            case 24 : {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.storeProvider).invoke()).getViewModelStore();
                Fragment fragment = (Fragment) this.owner;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = v0_2.a(fragment);
                // Selector 24 is the highest numbered case; the next value, 25, already falls to
                // the default branch.
                return G0_2.a(Reflection.getOrCreateKotlinClass(ReceiptsViewModel.class), viewModelStore, extras, scope, (Function0) this.extrasProvider);
            }
            // Reached for every selector outside 0 to 24; here the fields hold no fragment or
            // providers, and a caller that passes those with such a selector gets a
            // ClassCastException on the first cast.
            default : {
                Resolver resolver = ((ConfigHolder) this.owner).resolver;
                // getValues is called on each invoke, so the list handed to the resolver reflects
                // the ArgsHolder at that moment rather than at construction.
                List values = ((ArgsHolder) this.storeProvider).getValues();
                // The settings value is likewise read from AppState at call time, so two invokes
                // can resolve against different settings.
                return resolver.resolve(((AppState) this.extrasProvider).settings.value, values);
            }
        }
    }
}
