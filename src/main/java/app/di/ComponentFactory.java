/*
 * Builds view models, repositories and other components for the Koin container from one switch,
 * where each of thirty shared instances stands for one recipe picked by its kind value. Each call
 * receives a Koin scope and a ParametersHolder. Values from the call site are read by position and
 * type. Services are resolved from the scope by class, with no qualifier, while every
 * LocalizationManager comes from the scope registered as SCOPE_NETWORK. Two recipes give their
 * view model Lazy wrappers around ServiceProvider lambdas instead of resolved services.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.payment.PaymentService;

import app.asset.index.ChannelRef;
import app.asset.index.EngineRef;
import app.asset.index.SourceRef;

import app.auth3.DataStoreHolder;
import app.auth3.StoreWriter;
import app.auth3.TermsFetcher;

import app.benefit.BenefitDetailRepository;
import app.benefit.BenefitTermsRepository;
import app.benefit.OneTimeCodeRepository;
import app.benefit.PromotionDetailRepository;

import app.repository.TermsRepository;
import app.repository.AuthRepository;

import app.carwash.flow.CarWashSummaryViewModel;
import app.carwash.flow.EmptyErrorViewModel;
import app.carwash.flow.PostpaySuccessViewModel;
import app.carwash.flow.PrepaySummaryViewModel;
import app.carwash.flow.ProductsViewModel;
import app.carwash.flow.QrScanViewModel;

import app.api.AppSettings;

import app.factory.BiometricChecker;
import app.factory.CredentialHolder;
import app.factory.DatabaseQueryRunner;
import app.factory.ProfileRepository;
import app.factory.MarketingPreferenceSaver;

import credentials.CredentialStore;

import de.renralia.domain.intro.model.TermsAndConditions;
import de.renralia.ui.carwash.model.CarWashProducts;
import de.renralia.ui.carwash.model.PoiInfoItem;
import de.renralia.ui.carwash.model.ProductDetailItem;
import de.renralia.ui.loyalty.model.BenefitDetail;
import de.renralia.ui.loyalty.model.BenefitOneTimeCode;
import de.renralia.ui.loyalty.model.PromotionItem;
import de.renralia.ui.model.GasPumpAllocation;
import de.renralia.ui.model.Receipt;
import de.renralia.ui.poi.model.PoiItem;

import app.dialogs.BarCodeState;
import app.dialogs.ErrorAwareViewModel;
import app.dialogs.ReceiptViewModel;

import app.biometric.DataProtectionViewModel;
import app.biometric.ErrorDialogViewModel;
import app.biometric.PrivacyViewModel;
import app.biometric.TermsAcceptViewModel;
import app.biometric.WelcomeViewModel;

import app.localize.LocalizationManager;

import app.benefit.loader.BenefitDetailViewModel;
import app.benefit.loader.LoyaltyCardViewModel;
import app.benefit.loader.LoyaltyViewModel;
import app.benefit.loader.PromotionDetailViewModel;
import app.benefit.loader.RedeemViewModel;
import app.benefit.loader.TermsViewModel;

import app.di2.AppQualifiers;

import app.loyalty.PermissionViewModel;

import app.map.poi.PoiViewModel;

import app.flow3.BenefitLoader;
import app.flow3.NewsPromotionLoader;
import app.flow3.PromotionLoader;

import app.transactions.data.LabelLoader;
import app.transactions.data.PreferencesHolder;
import app.transactions.data.ReceiptEmailStore;
import app.transactions.data.ServiceBundle;
import app.transactions.data.SessionHolder;

import app.rootcheck2.DeviceRootCheckViewModel;

import app.settings.DataLoaderViewModel;
import app.settings.SignInViewModel;

import dashboard.CarWashProductsLoader;
import dashboard.GasPumpAllocationSource;
import dashboard.CarLoader;
import dashboard.PoiRepository;
import dashboard.ReceiptDetailLoader;
import dashboard.ReceiptLoader;

import app.transactions.SendReceiptsViewModel;

import app.flow.LazyFactory;

/**
 * A Kotlin Lambda of arity two, shaped like a Koin definition: the scope arrives as the first
 * argument and the parameters as the second. Behaviour depends only on kind, so two instances with
 * the same kind build the same recipe.
 */
public final class ComponentFactory extends Lambda implements Function2 {
    /**
     * Shared instances, one per recipe. FACTORY_n carries kind n, so FACTORY_12 builds
     * PoiViewModel and FACTORY_29 falls to the default branch. Each passes arity 2 to Lambda,
     * matching Function2.
     */
    public static final ComponentFactory FACTORY_0 = new ComponentFactory(2, 0);
    public static final ComponentFactory FACTORY_1 = new ComponentFactory(2, 1);
    public static final ComponentFactory FACTORY_2 = new ComponentFactory(2, 2);
    public static final ComponentFactory FACTORY_3 = new ComponentFactory(2, 3);
    public static final ComponentFactory FACTORY_4 = new ComponentFactory(2, 4);
    public static final ComponentFactory FACTORY_5 = new ComponentFactory(2, 5);
    public static final ComponentFactory FACTORY_6 = new ComponentFactory(2, 6);
    public static final ComponentFactory FACTORY_7 = new ComponentFactory(2, 7);
    public static final ComponentFactory FACTORY_8 = new ComponentFactory(2, 8);
    public static final ComponentFactory FACTORY_9 = new ComponentFactory(2, 9);
    public static final ComponentFactory FACTORY_10 = new ComponentFactory(2, 10);
    public static final ComponentFactory FACTORY_11 = new ComponentFactory(2, 11);
    public static final ComponentFactory FACTORY_12 = new ComponentFactory(2, 12);
    public static final ComponentFactory FACTORY_13 = new ComponentFactory(2, 13);
    public static final ComponentFactory FACTORY_14 = new ComponentFactory(2, 14);
    public static final ComponentFactory FACTORY_15 = new ComponentFactory(2, 15);
    public static final ComponentFactory FACTORY_16 = new ComponentFactory(2, 16);
    public static final ComponentFactory FACTORY_17 = new ComponentFactory(2, 17);
    public static final ComponentFactory FACTORY_18 = new ComponentFactory(2, 18);
    public static final ComponentFactory FACTORY_19 = new ComponentFactory(2, 19);
    public static final ComponentFactory FACTORY_20 = new ComponentFactory(2, 20);
    public static final ComponentFactory FACTORY_21 = new ComponentFactory(2, 21);
    public static final ComponentFactory FACTORY_22 = new ComponentFactory(2, 22);
    public static final ComponentFactory FACTORY_23 = new ComponentFactory(2, 23);
    public static final ComponentFactory FACTORY_24 = new ComponentFactory(2, 24);
    public static final ComponentFactory FACTORY_25 = new ComponentFactory(2, 25);
    public static final ComponentFactory FACTORY_26 = new ComponentFactory(2, 26);
    public static final ComponentFactory FACTORY_27 = new ComponentFactory(2, 27);
    public static final ComponentFactory FACTORY_28 = new ComponentFactory(2, 28);
    public static final ComponentFactory FACTORY_29 = new ComponentFactory(2, 29);
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and every other value,
     * including 29 and negatives, takes the default branch.
     */
    public final int kind;

    /**
     * The first argument is the arity handed to Kotlin's Lambda base and the second becomes kind.
     * Neither is checked, so an unlisted kind builds DataLoaderViewModel.
     */
    public ComponentFactory(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope cast runs before the switch, so every kind needs a Scope as its first
        // argument, even when its branch resolves nothing from it; any other type throws
        // ClassCastException here.
        org.koin.core.scope.Scope it = (org.koin.core.scope.Scope) obj;
        switch (this.kind) {
            case 0:
                // Parameter 0 must be a non-null Boolean: the cast fails on another type, and
                // unboxing a null throws NullPointerException. The saver is resolved from the
                // current scope with no qualifier and no parameters.
                return new PrivacyViewModel(((Boolean) ((org.koin.core.parameter.ParametersHolder) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue(), (MarketingPreferenceSaver) it.get(Reflection.getOrCreateKotlinClass(MarketingPreferenceSaver.class), null, null));
            case 1:
                // Needs only the caller's flag; nothing is resolved from the scope.
                return new WelcomeViewModel(((Boolean) ((org.koin.core.parameter.ParametersHolder) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue());
            case 2:
                // Java evaluates arguments left to right, so the flag is read first and then
                // TermsFetcher, StoreWriter, EngineRef and SourceRef are resolved in that order.
                // If one lookup throws, the later ones never run.
                return new TermsAcceptViewModel(((Boolean) ((org.koin.core.parameter.ParametersHolder) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue(), (TermsFetcher) it.get(Reflection.getOrCreateKotlinClass(TermsFetcher.class), null, null), (StoreWriter) it.get(Reflection.getOrCreateKotlinClass(StoreWriter.class), null, null), (EngineRef) it.get(Reflection.getOrCreateKotlinClass(EngineRef.class), null, null), (SourceRef) it.get(Reflection.getOrCreateKotlinClass(SourceRef.class), null, null));
            case 3: {
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                boolean booleanValue = ((Boolean) params.elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
                // Takes two positional values, a Boolean at index 0 and TermsAndConditions at
                // index 1, then resolves the same four services as case 2 in the same order.
                return new DataProtectionViewModel(booleanValue, (TermsAndConditions) params.elementAt(1, Reflection.getOrCreateKotlinClass(TermsAndConditions.class)), (TermsFetcher) it.get(Reflection.getOrCreateKotlinClass(TermsFetcher.class), null, null), (StoreWriter) it.get(Reflection.getOrCreateKotlinClass(StoreWriter.class), null, null), (EngineRef) it.get(Reflection.getOrCreateKotlinClass(EngineRef.class), null, null), (SourceRef) it.get(Reflection.getOrCreateKotlinClass(SourceRef.class), null, null));
            }
            case 4: {
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                // ErrorDialogViewModel takes nothing from the caller or the scope.
                return new ErrorDialogViewModel();
            }
            case 5:
                // Only the flag comes from the caller; both promotion loaders come from the
                // current scope.
                return new RedeemViewModel(((Boolean) ((org.koin.core.parameter.ParametersHolder) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue(), (PromotionLoader) it.get(Reflection.getOrCreateKotlinClass(PromotionLoader.class), null, null), (NewsPromotionLoader) it.get(Reflection.getOrCreateKotlinClass(NewsPromotionLoader.class), null, null));
            case 6:
                // The PromotionItem at index 0 is paired with the detail repository resolved by
                // type.
                return new PromotionDetailViewModel((PromotionItem) ((org.koin.core.parameter.ParametersHolder) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(PromotionItem.class)), (PromotionDetailRepository) it.get(Reflection.getOrCreateKotlinClass(PromotionDetailRepository.class), null, null));
            case 7: {
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                BenefitLoader benefitLoader = (BenefitLoader) it.get(Reflection.getOrCreateKotlinClass(BenefitLoader.class), null, null);
                PaymentService apiClient = (PaymentService) it.get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null);
                // the qualifier is read, but the root scope lookup below passes none
                org.koin.core.qualifier.Qualifier qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // Koin's getScope looks up an existing scope by id, so SCOPE_NETWORK must have
                // been created before this branch runs. The same lookup recurs in cases 8, 9, 25
                // and 26, in the default branch, and in ServiceProvider indexes 10 and 20.
                LocalizationManager localizationManager = (LocalizationManager) it.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(LocalizationManager.class), null, null);
                return new LoyaltyViewModel(benefitLoader, apiClient, localizationManager);
            }
            case 8: {
                String value = (String) ((org.koin.core.parameter.ParametersHolder) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                PaymentService apiClient = (PaymentService) it.get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null);
                org.koin.core.qualifier.Qualifier qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                LocalizationManager localizationManager = (LocalizationManager) it.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(LocalizationManager.class), null, null);
                // The String at index 0 is read before any lookup. PaymentService and the
                // network-scoped localization manager are resolved next, and the benefit detail
                // and one-time code repositories last, as the final two constructor arguments.
                return new LoyaltyCardViewModel(value, apiClient, localizationManager, (BenefitDetailRepository) it.get(Reflection.getOrCreateKotlinClass(BenefitDetailRepository.class), null, null), (OneTimeCodeRepository) it.get(Reflection.getOrCreateKotlinClass(OneTimeCodeRepository.class), null, null));
            }
            case 9: {
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                BenefitDetail detail = (BenefitDetail) params.elementAt(0, Reflection.getOrCreateKotlinClass(BenefitDetail.class));
                BenefitOneTimeCode code = (BenefitOneTimeCode) params.elementAt(1, Reflection.getOrCreateKotlinClass(BenefitOneTimeCode.class));
                org.koin.core.qualifier.Qualifier qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                LocalizationManager localizationManager = (LocalizationManager) it.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(LocalizationManager.class), null, null);
                // Built from two caller values and the network-scoped localization manager only;
                // nothing is resolved from the current scope.
                return new BenefitDetailViewModel(detail, code, localizationManager);
            }
            case 10: {
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                // The three Booleans at indexes 0, 1 and 2 go to the constructor in the same
                // order, so parametersOf(true, false, true) yields the flags true, false, true. A
                // null at any of them fails on unboxing.
                return new DeviceRootCheckViewModel(((Boolean) params.elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue(), ((Boolean) params.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue(), ((Boolean) params.elementAt(2, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue(), (DataStoreHolder) it.get(Reflection.getOrCreateKotlinClass(DataStoreHolder.class), null, null));
            }
            case 11:
                // Builds app.benefit.loader.TermsViewModel from a String parameter; case 27 builds
                // the separate app.settings.TermsViewModel, which reads no parameters.
                return new TermsViewModel((String) ((org.koin.core.parameter.ParametersHolder) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(String.class)), (BenefitTermsRepository) it.get(Reflection.getOrCreateKotlinClass(BenefitTermsRepository.class), null, null));
            case 12: {
                PoiItem poiItem = (PoiItem) ((org.koin.core.parameter.ParametersHolder) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(PoiItem.class));
                // ServiceProvider indices 11 to 20 each map to one type: 11 LocationProvider, 12
                // GpsLocationSource, 13 PoiLocationProvider, 14 PoiDistanceFetcher, 15
                // ValueHolder, 16 PoiInformationFetcher, 17 ApiClient, 18 PoiFormatter, 19
                // SessionHolder, 20 LocalizationManager. Changing an index here changes which type
                // the view model receives.
                kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
                // In ServiceProvider, indexes 11 and 12 both resolve LocationProvider, 17 resolves
                // PaymentService, 18 resolves formatting.PoiFormatter and 19 resolves
                // app.session.SessionHolder. The wrappers named gpsLocationSource, apiClient,
                // appSettings and sessionHolder therefore hold those types.
                kotlin.Lazy locationProvider = LazyFactory.lazyOf(mode, new ServiceProvider(it, 11));
                kotlin.Lazy gpsLocationSource = LazyFactory.lazyOf(mode, new ServiceProvider(it, 12));
                kotlin.Lazy poiLocationProvider = LazyFactory.lazyOf(mode, new ServiceProvider(it, 13));
                kotlin.Lazy poiDistanceFetcher = LazyFactory.lazyOf(mode, new ServiceProvider(it, 14));
                kotlin.Lazy valueHolder = LazyFactory.lazyOf(mode, new ServiceProvider(it, 15));
                // Kotlin's lazy without a mode defaults to SYNCHRONIZED, the same mode the other
                // nine pass to LazyFactory.lazyOf. This wrapper reads LocalizationManager from the
                // network scope through index 20.
                kotlin.Lazy localizationManager = kotlin.LazyKt.lazy(new ServiceProvider(it, 20));
                kotlin.Lazy poiInformationFetcher = LazyFactory.lazyOf(mode, new ServiceProvider(it, 16));
                kotlin.Lazy apiClient = LazyFactory.lazyOf(mode, new ServiceProvider(it, 17));
                kotlin.Lazy appSettings = LazyFactory.lazyOf(mode, new ServiceProvider(it, 18));
                kotlin.Lazy sessionHolder = LazyFactory.lazyOf(mode, new ServiceProvider(it, 19));
                // Constructor order differs from declaration order: poiInformationFetcher (index
                // 16) is the fifth argument and poiDistanceFetcher (index 14) the sixth. Place a
                // new dependency by PoiViewModel's parameter list, not by the order of the lines
                // above.
                return new PoiViewModel(poiItem, locationProvider, gpsLocationSource, poiLocationProvider, poiInformationFetcher, poiDistanceFetcher, valueHolder, localizationManager, apiClient, appSettings, sessionHolder);
            }
            case 13: {
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                // Reads no caller values; all four dependencies come from the current scope.
                return new QrScanViewModel((GasPumpAllocationSource) it.get(Reflection.getOrCreateKotlinClass(GasPumpAllocationSource.class), null, null), (PoiRepository) it.get(Reflection.getOrCreateKotlinClass(PoiRepository.class), null, null), (CarLoader) it.get(Reflection.getOrCreateKotlinClass(CarLoader.class), null, null), (CarWashProductsLoader) it.get(Reflection.getOrCreateKotlinClass(CarWashProductsLoader.class), null, null));
            }
            case 14: {
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                // The GasPumpAllocation at index 0 is the only caller value; receipt detail
                // loading and payment come from the scope.
                return new PrepaySummaryViewModel((GasPumpAllocation) params.elementAt(0, Reflection.getOrCreateKotlinClass(GasPumpAllocation.class)), (ReceiptDetailLoader) it.get(Reflection.getOrCreateKotlinClass(ReceiptDetailLoader.class), null, null), (PaymentService) it.get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null));
            }
            case 15: {
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                return new ProductsViewModel((CarWashProducts) params.elementAt(0, Reflection.getOrCreateKotlinClass(CarWashProducts.class)));
            }
            case 16: {
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                // Indexes 0 and 3 are both String, so swapping them at the call site still passes
                // the casts and only changes meaning. PoiInfoItem and ProductDetailItem sit at 1
                // and 2.
                return new CarWashSummaryViewModel((String) params.elementAt(0, Reflection.getOrCreateKotlinClass(String.class)), (PoiInfoItem) params.elementAt(1, Reflection.getOrCreateKotlinClass(PoiInfoItem.class)), (ProductDetailItem) params.elementAt(2, Reflection.getOrCreateKotlinClass(ProductDetailItem.class)), (String) params.elementAt(3, Reflection.getOrCreateKotlinClass(String.class)), (ReceiptLoader) it.get(Reflection.getOrCreateKotlinClass(ReceiptLoader.class), null, null), (PaymentService) it.get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null));
            }
            case 17: {
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                // SessionHolder here is app.transactions.data.SessionHolder from this file's
                // imports, a different type from the app.session.SessionHolder returned by
                // ServiceProvider indexes 0, 19 and 21.
                return new PostpaySuccessViewModel((Receipt) params.elementAt(0, Reflection.getOrCreateKotlinClass(Receipt.class)), (SessionHolder) it.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null), (CarWashProductsLoader) it.get(Reflection.getOrCreateKotlinClass(CarWashProductsLoader.class), null, null), (AppSettings) it.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
            }
            case 18: {
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                // A single Boolean at index 0; a null fails on unboxing.
                return new EmptyErrorViewModel(((Boolean) params.elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue());
            }
            case 19: {
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                String value = (String) params.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                return new ErrorAwareViewModel();
            }
            case 20: {
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                // Five positional values go to the constructor in index order: Strings at 0, 1, 3
                // and 4 and a Boolean at 2. Three scope services follow. A non-Boolean at index 2
                // fails the cast, but swapped Strings are not caught here.
                return new ReceiptViewModel((String) params.elementAt(0, Reflection.getOrCreateKotlinClass(String.class)), (String) params.elementAt(1, Reflection.getOrCreateKotlinClass(String.class)), ((Boolean) params.elementAt(2, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue(), (String) params.elementAt(3, Reflection.getOrCreateKotlinClass(String.class)), (String) params.elementAt(4, Reflection.getOrCreateKotlinClass(String.class)), (SessionHolder) it.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null), (ServiceBundle) it.get(Reflection.getOrCreateKotlinClass(ServiceBundle.class), null, null), (DatabaseQueryRunner) it.get(Reflection.getOrCreateKotlinClass(DatabaseQueryRunner.class), null, null));
            }
            case 21: {
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
                kotlin.Lazy accountHolder = LazyFactory.lazyOf(mode, new ServiceProvider(it, 1));
                kotlin.Lazy tokenHolder = LazyFactory.lazyOf(mode, new ServiceProvider(it, 2));
                kotlin.Lazy locationProvider = LazyFactory.lazyOf(mode, new ServiceProvider(it, 3));
                kotlin.Lazy stationLocationSource = LazyFactory.lazyOf(mode, new ServiceProvider(it, 4));
                kotlin.Lazy authStateHolder = LazyFactory.lazyOf(mode, new ServiceProvider(it, 5));
                kotlin.Lazy appSettings = LazyFactory.lazyOf(mode, new ServiceProvider(it, 6));
                kotlin.Lazy accountSession = LazyFactory.lazyOf(mode, new ServiceProvider(it, 7));
                kotlin.Lazy accountSettings = LazyFactory.lazyOf(mode, new ServiceProvider(it, 8));
                // Only index 10 is wrapped with Kotlin's lazy; the other ten go through
                // LazyFactory.lazyOf with SYNCHRONIZED.
                kotlin.Lazy localizationManager = kotlin.LazyKt.lazy(new ServiceProvider(it, 10));
                kotlin.Lazy apiClient = LazyFactory.lazyOf(mode, new ServiceProvider(it, 9));
                kotlin.Lazy sessionHolder = LazyFactory.lazyOf(mode, new ServiceProvider(it, 0));
                // Arguments map to ServiceProvider indexes 1, 2, 3, 7, 4, 5, 8, 10, 9, 6 and 0, in
                // that order. So the first resolves android Context, the fourth
                // FeatureFlagsDelegate, the seventh AppNavigator and the last
                // app.session.SessionHolder. The positional order, not the local names, decides
                // what PermissionViewModel receives.
                return new PermissionViewModel(accountHolder, tokenHolder, locationProvider, accountSession, stationLocationSource, authStateHolder, accountSettings, localizationManager, apiClient, appSettings, sessionHolder);
            }
            case 22: {
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                String value = (String) params.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                boolean booleanValue = ((Boolean) params.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
                boolean booleanValue1 = ((Boolean) params.elementAt(2, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
                String value1 = (String) params.elementAt(3, Reflection.getOrCreateKotlinClass(String.class));
                // The constructor takes indexes 0, 3, 1 and 2 in that order, so parametersOf("A",
                // true, false, "B") builds BarCodeState("A", "B", true, false).
                return new BarCodeState(value, value1, booleanValue, booleanValue1);
            }
            case 23:
                // Index 0 must be the String array itself. Passing its elements as separate
                // parameters puts a String at index 0, and the array cast then fails.
                return new SendReceiptsViewModel((String[]) ((org.koin.core.parameter.ParametersHolder) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(String[].class)), (LabelLoader) it.get(Reflection.getOrCreateKotlinClass(LabelLoader.class), null, null), (PreferencesHolder) it.get(Reflection.getOrCreateKotlinClass(PreferencesHolder.class), null, null), (ReceiptEmailStore) it.get(Reflection.getOrCreateKotlinClass(ReceiptEmailStore.class), null, null));
            case 24: {
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                // Builds CredentialStore around the CredentialHolder resolved from the scope; no
                // caller values are read.
                return new CredentialStore((CredentialHolder) it.get(Reflection.getOrCreateKotlinClass(CredentialHolder.class), null, null));
            }
            case 25: {
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                org.koin.core.qualifier.Qualifier qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                LocalizationManager localizationManager = (LocalizationManager) it.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(LocalizationManager.class), null, null);
                // The localization manager comes from the network scope and BiometricChecker from
                // the current scope; case 26 builds AuthRepository the same way, minus the
                // checker.
                return new TermsRepository(localizationManager, (BiometricChecker) it.get(Reflection.getOrCreateKotlinClass(BiometricChecker.class), null, null));
            }
            case 26: {
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                org.koin.core.qualifier.Qualifier qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // AuthRepository's only dependency is the network-scoped localization manager.
                return new AuthRepository((LocalizationManager) it.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(LocalizationManager.class), null, null));
            }
            case 27: {
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                // Resolves TermsRepository by type from the container rather than invoking case
                // 25, so it receives whatever definition is registered for that type.
                return new app.settings.TermsViewModel((TermsRepository) it.get(Reflection.getOrCreateKotlinClass(TermsRepository.class), null, null));
            }
            case 28: {
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                // AuthRepository is likewise resolved by type, together with ProfileRepository,
                // both from the current scope.
                return new SignInViewModel((AuthRepository) it.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (ProfileRepository) it.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
            }
            default: {
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                org.koin.core.qualifier.Qualifier qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                LocalizationManager localizationManager = (LocalizationManager) it.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(LocalizationManager.class), null, null);
                // Combines the network-scoped localization manager with ChannelRef from the
                // current scope; this branch also serves every kind outside 0 to 28.
                return new DataLoaderViewModel(localizationManager, (ChannelRef) it.get(Reflection.getOrCreateKotlinClass(ChannelRef.class), null, null));
            }
        }
    }
}
