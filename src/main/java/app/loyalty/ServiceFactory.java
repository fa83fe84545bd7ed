/*
 * Lazily resolves a view model through Koin for a fragment, with caseId choosing which view model
 * class to build. Every branch follows the same three steps. It calls scopeProvider and hands the
 * result to StoreHolder to get a ViewModelStoreOwner, reads the owner fragment's own
 * ViewModelStore and Koin scope, then passes these with the Kotlin class to
 * ViewModelBuilder.create. Because the fragment is read on each invoke, it must be attached when
 * this runs, since Fragment.getViewModelStore throws on a detached fragment.
 */
package app.loyalty;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.flow.ViewModelBuilder;

import app.biometric.BiometricLoginViewModel;
import app.biometric.ErrorDialogViewModel;
import app.biometric.LoginViewModel;
import app.benefit.loader.LoyaltyViewModel;
import app.biometric2.BiometricSetupViewModel;
import app.callbacks.MainViewModel;
import app.carwash.flow.QrScanViewModel;
import app.dashboard.WidgetOrderViewModel;
import app.pin.LoadingViewModel;
import app.pin.PinSetupViewModel;
import app.rootcheck2.DeviceRootedViewModel;
import app.settings.DataLoaderViewModel;
import app.settings.ErrorAwareViewModel;
import app.settings.LicencesViewModel;
import app.settings.SignInViewModel;
import app.settings.StartupViewModel;
import app.settings.StaticGuideViewModel;
import app.settings.TermsViewModel;
import app.sync.HelperRepository;
import app.sync.SyncRepository;

import app.store.StoreHolder;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ServiceFactory extends Lambda implements Function0
{
	/**
	 * Invoked afresh in every branch, so its result is not cached between calls.
	 */
	public final Function0 scopeProvider;
	/**
	 * Supplies both the ViewModelStore and the Koin scope; the ViewModelStoreOwner comes
	 * separately from scopeProvider.
	 */
	public final Fragment owner;
	/**
	 * A bare integer chosen by callers; renumbering a case changes which class every caller using
	 * that id receives.
	 */
	public final int caseId;

	/**
	 * Takes the provider as a Lambda and casts it to Function0; a Lambda that does not implement
	 * Function0 fails here with ClassCastException.
	 */
	public ServiceFactory( final Fragment owner, final Lambda scopeProvider, final int caseId )
	{
		super( 0 );
		this.caseId = caseId;
		this.owner = owner;
		this.scopeProvider = ( (Function0)scopeProvider);
	}

	@Override
	public final Object invoke()
	{
		// Ids 0 to 20 each name one class; any other value, including negatives, builds
		// DeviceRootedViewModel.
		switch( caseId )
		{
			case 0:
			{
				// The result of StoreHolder.storeOwner on the scopeProvider value becomes the
				// builder's second argument.
				final ViewModelStoreOwner storeOwner4 = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner9 = owner;
				// The store comes from owner rather than from storeOwner, so the two arguments can
				// be different objects when scopeProvider yields something other than this
				// fragment.
				final ViewModelStore viewModelStore3 = owner9.getViewModelStore();
				// The Koin scope tied to the owner fragment, looked up again on each call.
				final Scope paramsFor3 = AndroidKoinScopeExtKt.getKoinScope( owner9 );
				// Reflection.getOrCreateKotlinClass turns the Java class into the KClass the
				// builder takes; the final null argument is passed the same way in every branch.
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( PermissionViewModel.class ), storeOwner4, viewModelStore3, paramsFor3, null );
			}


			case 1:
			{
				final ViewModelStoreOwner storeOwner3 = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner8 = owner;
				final ViewModelStore viewModelStore2 = owner8.getViewModelStore();
				final Scope paramsFor2 = AndroidKoinScopeExtKt.getKoinScope( owner8 );
				// caseId 1 yields HelperRepository from app.sync.
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( HelperRepository.class ), storeOwner3, viewModelStore2, paramsFor2, null );
			}


			case 2:
			{
				final ViewModelStoreOwner storeOwner2 = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner7 = owner;
				final ViewModelStore viewModelStore = owner7.getViewModelStore();
				final Scope paramsFor = AndroidKoinScopeExtKt.getKoinScope( owner7 );
				// caseId 2 yields SyncRepository; this branch differs from case 1 only in the
				// class literal.
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( SyncRepository.class ), storeOwner2, viewModelStore, paramsFor, null );
			}


			case 3:
			{
				final ViewModelStoreOwner storeOwner = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner2 = owner;
				final ViewModelStore viewModelStore4 = owner2.getViewModelStore();
				final Scope paramsFor5 = AndroidKoinScopeExtKt.getKoinScope( owner2 );
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( LoginViewModel.class ), storeOwner, viewModelStore4, paramsFor5, null );
			}


			case 4:
			{
				final ViewModelStoreOwner storeOwner18 = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner11 = owner;
				final ViewModelStore viewModelStore5 = owner11.getViewModelStore();
				final Scope paramsFor6 = AndroidKoinScopeExtKt.getKoinScope( owner11 );
				// caseId 4 yields ErrorDialogViewModel from app.biometric, the same package as
				// cases 3 and 5.
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( ErrorDialogViewModel.class ), storeOwner18, viewModelStore5, paramsFor6, null );
			}


			case 5:
			{
				final ViewModelStoreOwner storeOwner17 = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner10 = owner;
				final ViewModelStore viewModelStore6 = owner10.getViewModelStore();
				final Scope paramsFor7 = AndroidKoinScopeExtKt.getKoinScope( owner10 );
				// BiometricLoginViewModel (case 5) and BiometricSetupViewModel (case 16) come from
				// different packages and use distinct ids.
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( BiometricLoginViewModel.class ), storeOwner17, viewModelStore6, paramsFor7, null );
			}


			case 6:
			{
				final ViewModelStoreOwner storeOwner16 = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner12 = owner;
				final ViewModelStore viewModelStore7 = owner12.getViewModelStore();
				final Scope paramsFor8 = AndroidKoinScopeExtKt.getKoinScope( owner12 );
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( LoyaltyViewModel.class ), storeOwner16, viewModelStore7, paramsFor8, null );
			}


			case 7:
			{
				final ViewModelStoreOwner storeOwner15 = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner13 = owner;
				final ViewModelStore viewModelStore8 = owner13.getViewModelStore();
				final Scope paramsFor9 = AndroidKoinScopeExtKt.getKoinScope( owner13 );
				// caseId 7 builds app.callbacks.MainViewModel while caseId 20 builds
				// app.events.MainViewModel; they share a simple name, so the id, not the name,
				// picks the class.
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( MainViewModel.class ), storeOwner15, viewModelStore8, paramsFor9, null );
			}


			case 8:
			{
				final ViewModelStoreOwner storeOwner14 = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner14 = owner;
				final ViewModelStore viewModelStore9 = owner14.getViewModelStore();
				final Scope paramsFor10 = AndroidKoinScopeExtKt.getKoinScope( owner14 );
				// caseId 8 builds the QR scan model from app.carwash.flow.
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( QrScanViewModel.class ), storeOwner14, viewModelStore9, paramsFor10, null );
			}


			case 9:
			{
				final ViewModelStoreOwner storeOwner13 = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner15 = owner;
				final ViewModelStore viewModelStore10 = owner15.getViewModelStore();
				final Scope paramsFor11 = AndroidKoinScopeExtKt.getKoinScope( owner15 );
				// Cases 9 to 15 all draw their classes from the app.settings package, starting
				// here with StartupViewModel.
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( StartupViewModel.class ), storeOwner13, viewModelStore10, paramsFor11, null );
			}


			case 10:
			{
				final ViewModelStoreOwner storeOwner12 = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner16 = owner;
				final ViewModelStore viewModelStore11 = owner16.getViewModelStore();
				final Scope paramsFor12 = AndroidKoinScopeExtKt.getKoinScope( owner16 );
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( SignInViewModel.class ), storeOwner12, viewModelStore11, paramsFor12, null );
			}


			case 11:
			{
				final ViewModelStoreOwner storeOwner11 = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner17 = owner;
				final ViewModelStore viewModelStore12 = owner17.getViewModelStore();
				final Scope paramsFor13 = AndroidKoinScopeExtKt.getKoinScope( owner17 );
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( DataLoaderViewModel.class ), storeOwner11, viewModelStore12, paramsFor13, null );
			}


			case 12:
			{
				final ViewModelStoreOwner storeOwner10 = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner18 = owner;
				final ViewModelStore viewModelStore13 = owner18.getViewModelStore();
				final Scope paramsFor14 = AndroidKoinScopeExtKt.getKoinScope( owner18 );
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( StaticGuideViewModel.class ), storeOwner10, viewModelStore13, paramsFor14, null );
			}


			case 13:
			{
				final ViewModelStoreOwner storeOwner9 = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner19 = owner;
				final ViewModelStore viewModelStore14 = owner19.getViewModelStore();
				final Scope paramsFor15 = AndroidKoinScopeExtKt.getKoinScope( owner19 );
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( ErrorAwareViewModel.class ), storeOwner9, viewModelStore14, paramsFor15, null );
			}


			case 14:
			{
				final ViewModelStoreOwner storeOwner8 = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner20 = owner;
				final ViewModelStore viewModelStore15 = owner20.getViewModelStore();
				final Scope paramsFor16 = AndroidKoinScopeExtKt.getKoinScope( owner20 );
				// caseId 14 yields LicencesViewModel; caseId 15 below yields TermsViewModel.
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( LicencesViewModel.class ), storeOwner8, viewModelStore15, paramsFor16, null );
			}


			case 15:
			{
				final ViewModelStoreOwner storeOwner7 = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner21 = owner;
				final ViewModelStore viewModelStore16 = owner21.getViewModelStore();
				final Scope paramsFor17 = AndroidKoinScopeExtKt.getKoinScope( owner21 );
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( TermsViewModel.class ), storeOwner7, viewModelStore16, paramsFor17, null );
			}


			case 16:
			{
				final ViewModelStoreOwner storeOwner6 = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner22 = owner;
				final ViewModelStore viewModelStore17 = owner22.getViewModelStore();
				final Scope paramsFor18 = AndroidKoinScopeExtKt.getKoinScope( owner22 );
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( BiometricSetupViewModel.class ), storeOwner6, viewModelStore17, paramsFor18, null );
			}


			case 17:
			{
				final ViewModelStoreOwner storeOwner5 = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner23 = owner;
				final ViewModelStore viewModelStore18 = owner23.getViewModelStore();
				final Scope paramsFor19 = AndroidKoinScopeExtKt.getKoinScope( owner23 );
				// Cases 17 and 18 both come from app.pin: PinSetupViewModel here, LoadingViewModel
				// next.
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( PinSetupViewModel.class ), storeOwner5, viewModelStore18, paramsFor19, null );
			}


			case 18:
			{
				final ViewModelStoreOwner storeOwner4 = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner9 = owner;
				final ViewModelStore viewModelStore3 = owner9.getViewModelStore();
				final Scope paramsFor20 = AndroidKoinScopeExtKt.getKoinScope( owner9 );
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( LoadingViewModel.class ), storeOwner4, viewModelStore3, paramsFor20, null );
			}


			case 19:
			{
				final ViewModelStoreOwner storeOwner3 = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner24 = owner;
				final ViewModelStore viewModelStore19 = owner24.getViewModelStore();
				final Scope paramsFor21 = AndroidKoinScopeExtKt.getKoinScope( owner24 );
				// caseId 19 yields WidgetOrderViewModel from app.dashboard.
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( WidgetOrderViewModel.class ), storeOwner3, viewModelStore19, paramsFor21, null );
			}


			case 20:
			{
				final ViewModelStoreOwner storeOwner2 = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner6 = owner;
				final ViewModelStore viewModelStore20 = owner6.getViewModelStore();
				final Scope paramsFor22 = AndroidKoinScopeExtKt.getKoinScope( owner6 );
				// The fully qualified name is needed because app.callbacks.MainViewModel is
				// already imported under the simple name.
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( app.events.MainViewModel.class ), storeOwner2, viewModelStore20, paramsFor22, null );
			}


			default:
			{
				final ViewModelStoreOwner storeOwner = StoreHolder.storeOwner( scopeProvider.invoke());
				final Fragment owner25 = owner;
				final ViewModelStore viewModelStore21 = owner25.getViewModelStore();
				final Scope paramsFor23 = AndroidKoinScopeExtKt.getKoinScope( owner25 );
				// Fallback for every id outside 0 to 20; for example caseId 21 or -1 both produce
				// DeviceRootedViewModel from app.rootcheck2.
				return ViewModelBuilder.create( Reflection.getOrCreateKotlinClass( DeviceRootedViewModel.class ), storeOwner, viewModelStore21, paramsFor23, null );
			}

		}
	}
}
