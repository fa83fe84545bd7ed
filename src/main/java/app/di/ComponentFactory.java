package app.di;

import P9.p_2;

import Q9.i_2;
import Q9.q_2;

import api.ApiClient;

import app.asset.index.ChannelRef;
import app.asset.index.EngineRef;
import app.asset.index.SourceRef;

import auth.DeviceStatusRepository;
import app.auth3.StoreWriter;
import app.auth3.TermsFetcher;

import app.benefit.BenefitDetailRepository;
import app.benefit.BenefitTermsRepository;
import app.benefit.OneTimeCodeRepository;
import app.benefit.PromotionDetailRepository;

import biometric.BiometricAuthenticator;
import biometric.BiometricStore;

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
import core.LanguageSetter;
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
import loyalty.TermsViewModel;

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
import receipts.TransactionRepository;

import app.rootcheck2.DeviceRootCheckViewModel;

import settings.BiometricSettingsViewModel;
import app.settings.DataLoaderViewModel;
import app.settings.SignInViewModel;

import dashboard.CarWashProductsLoader;
import dashboard.GasPumpAllocationSource;
import station.GoodsRepository;
import dashboard.PoiRepository;
import dashboard.ReceiptDetailLoader;
import dashboard.ReceiptLoader;

import app.transactions.SendReceiptsViewModel;

import app.flow.LazyFactory;

/**
 * One shared instance per kind. c() switches on kind to build a single type, reading positional
 * values from obj2 and dependencies from obj.
 */
public final class ComponentFactory extends i_2 implements p_2 {
    /**
     * Every shared instance passes 2 to the superclass, so kind is the only thing that tells them
     * apart. Kinds 0 to 28 have their own branch; 29, and any value added past it, lands in the
     * default branch.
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
    public final int kind;

    /**
     * i goes to the superclass unchanged and i2 becomes kind without any range check, so a kind
     * outside 0 to 28 builds DataLoaderViewModel instead of failing.
     */
    public ComponentFactory(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    /**
     * obj is cast before the switch, so a value that is not a Qa.a_2 throws ClassCastException for
     * every kind, even kinds that never read it. Values in obj2 are read by position, each with
     * the class it must be, so the caller's order has to match each branch exactly.
     */
    @Override
    public final Object c(Object obj, Object obj2) {
        Qa.a_2 it = (Qa.a_2) obj;
        switch (this.kind) {
            case 0:
                // booleanValue() throws NullPointerException when position 0 holds null. The same
                // holds for every Boolean read below.
                return new PrivacyViewModel(((Boolean) ((Na.a_2) obj2).a(0, q_2.a(Boolean.class))).booleanValue(), (MarketingPreferenceSaver) it.a(null, null, q_2.a(MarketingPreferenceSaver.class)));
            case 1:
                return new WelcomeViewModel(((Boolean) ((Na.a_2) obj2).a(0, q_2.a(Boolean.class))).booleanValue());
            case 2:
                return new TermsAcceptViewModel(((Boolean) ((Na.a_2) obj2).a(0, q_2.a(Boolean.class))).booleanValue(), (TermsFetcher) it.a(null, null, q_2.a(TermsFetcher.class)), (StoreWriter) it.a(null, null, q_2.a(StoreWriter.class)), (EngineRef) it.a(null, null, q_2.a(EngineRef.class)), (SourceRef) it.a(null, null, q_2.a(SourceRef.class)));
            case 3: {
                Na.a_2 params = (Na.a_2) obj2;
                boolean booleanValue = ((Boolean) params.a(0, q_2.a(Boolean.class))).booleanValue();
                // Position 0 is the Boolean and position 1 the TermsAndConditions. Swapping them
                // makes the casts fail.
                return new DataProtectionViewModel(booleanValue, (TermsAndConditions) params.a(1, q_2.a(TermsAndConditions.class)), (TermsFetcher) it.a(null, null, q_2.a(TermsFetcher.class)), (StoreWriter) it.a(null, null, q_2.a(StoreWriter.class)), (EngineRef) it.a(null, null, q_2.a(EngineRef.class)), (SourceRef) it.a(null, null, q_2.a(SourceRef.class)));
            }
            case 4: {
                Na.a_2 params = (Na.a_2) obj2;
                return new ErrorDialogViewModel();
            }
            case 5:
                return new RedeemViewModel(((Boolean) ((Na.a_2) obj2).a(0, q_2.a(Boolean.class))).booleanValue(), (PromotionLoader) it.a(null, null, q_2.a(PromotionLoader.class)), (NewsPromotionLoader) it.a(null, null, q_2.a(NewsPromotionLoader.class)));
            case 6:
                return new PromotionDetailViewModel((PromotionItem) ((Na.a_2) obj2).a(0, q_2.a(PromotionItem.class)), (PromotionDetailRepository) it.a(null, null, q_2.a(PromotionDetailRepository.class)));
            case 7: {
                Na.a_2 params = (Na.a_2) obj2;
                // LocalizationManager comes through it.d.a() rather than from it directly. Cases
                // 8, 9, 25, 26 and the default do the same, while every other dependency in this
                // method is read from it.
                BenefitLoader benefitLoader = (BenefitLoader) it.a(null, null, q_2.a(BenefitLoader.class));
                ApiClient apiClient = (ApiClient) it.a(null, null, q_2.a(ApiClient.class));
                // the qualifier is read, but the root scope lookup below passes none
                Oa.a_2 qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                LocalizationManager localizationManager = (LocalizationManager) it.d.a().a(null, null, q_2.a(LocalizationManager.class));
                return new LoyaltyViewModel(benefitLoader, apiClient, localizationManager);
            }
            case 8: {
                // The String at position 0 is passed first, ahead of the resolved dependencies.
                String value = (String) ((Na.a_2) obj2).a(0, q_2.a(String.class));
                ApiClient apiClient = (ApiClient) it.a(null, null, q_2.a(ApiClient.class));
                Oa.a_2 qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                LocalizationManager localizationManager = (LocalizationManager) it.d.a().a(null, null, q_2.a(LocalizationManager.class));
                return new LoyaltyCardViewModel(value, apiClient, localizationManager, (BenefitDetailRepository) it.a(null, null, q_2.a(BenefitDetailRepository.class)), (OneTimeCodeRepository) it.a(null, null, q_2.a(OneTimeCodeRepository.class)));
            }
            case 9: {
                Na.a_2 params = (Na.a_2) obj2;
                BenefitDetail detail = (BenefitDetail) params.a(0, q_2.a(BenefitDetail.class));
                BenefitOneTimeCode code = (BenefitOneTimeCode) params.a(1, q_2.a(BenefitOneTimeCode.class));
                Oa.a_2 qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                LocalizationManager localizationManager = (LocalizationManager) it.d.a().a(null, null, q_2.a(LocalizationManager.class));
                return new BenefitDetailViewModel(detail, code, localizationManager);
            }
            case 10: {
                Na.a_2 params = (Na.a_2) obj2;
                // The three Booleans at positions 0, 1 and 2 share a type, so only their order
                // tells them apart. A caller that swaps two of them still passes every cast.
                return new DeviceRootCheckViewModel(((Boolean) params.a(0, q_2.a(Boolean.class))).booleanValue(), ((Boolean) params.a(1, q_2.a(Boolean.class))).booleanValue(), ((Boolean) params.a(2, q_2.a(Boolean.class))).booleanValue(), (DeviceStatusRepository) it.a(null, null, q_2.a(DeviceStatusRepository.class)));
            }
            case 11:
                return new TermsViewModel((String) ((Na.a_2) obj2).a(0, q_2.a(String.class)), (BenefitTermsRepository) it.a(null, null, q_2.a(BenefitTermsRepository.class)));
            case 12: {
                PoiItem poiItem = (PoiItem) ((Na.a_2) obj2).a(0, q_2.a(PoiItem.class));
                // ServiceProvider indices 11 to 20 each map to one type: 11 LocationProvider, 12
                // GpsLocationSource, 13 PoiLocationProvider, 14 PoiDistanceFetcher, 15
                // ValueHolder, 16 PoiInformationFetcher, 17 ApiClient, 18 AppSettings, 19
                // SessionHolder, 20 LocalizationManager. Changing an index here changes which type
                // the view model receives.
                C9.f_2 mode = C9.f_2.SYNCHRONIZED;
                C9.d_2 locationProvider = LazyFactory.lazyOf(mode, new ServiceProvider(it, 11));
                C9.d_2 gpsLocationSource = LazyFactory.lazyOf(mode, new ServiceProvider(it, 12));
                C9.d_2 poiLocationProvider = LazyFactory.lazyOf(mode, new ServiceProvider(it, 13));
                C9.d_2 poiDistanceFetcher = LazyFactory.lazyOf(mode, new ServiceProvider(it, 14));
                C9.d_2 valueHolder = LazyFactory.lazyOf(mode, new ServiceProvider(it, 15));
                // Index 20 goes through C9.k_2 rather than LazyFactory.lazyOf, unlike its
                // neighbours. Case 21 does the same for index 10.
                C9.k_2 localizationManager = new C9.k_2(new ServiceProvider(it, 20));
                C9.d_2 poiInformationFetcher = LazyFactory.lazyOf(mode, new ServiceProvider(it, 16));
                C9.d_2 apiClient = LazyFactory.lazyOf(mode, new ServiceProvider(it, 17));
                C9.d_2 appSettings = LazyFactory.lazyOf(mode, new ServiceProvider(it, 18));
                C9.d_2 sessionHolder = LazyFactory.lazyOf(mode, new ServiceProvider(it, 19));
                // The argument order differs from the declaration order: poiInformationFetcher is
                // fourth and poiDistanceFetcher fifth. Follow the PoiViewModel parameter list, not
                // the lines above.
                return new PoiViewModel(poiItem, locationProvider, gpsLocationSource, poiLocationProvider, poiInformationFetcher, poiDistanceFetcher, valueHolder, localizationManager, apiClient, appSettings, sessionHolder);
            }
            case 13: {
                Na.a_2 params = (Na.a_2) obj2;
                return new QrScanViewModel((GasPumpAllocationSource) it.a(null, null, q_2.a(GasPumpAllocationSource.class)), (PoiRepository) it.a(null, null, q_2.a(PoiRepository.class)), (GoodsRepository) it.a(null, null, q_2.a(GoodsRepository.class)), (CarWashProductsLoader) it.a(null, null, q_2.a(CarWashProductsLoader.class)));
            }
            case 14: {
                Na.a_2 params = (Na.a_2) obj2;
                return new PrepaySummaryViewModel((GasPumpAllocation) params.a(0, q_2.a(GasPumpAllocation.class)), (ReceiptDetailLoader) it.a(null, null, q_2.a(ReceiptDetailLoader.class)), (ApiClient) it.a(null, null, q_2.a(ApiClient.class)));
            }
            case 15: {
                Na.a_2 params = (Na.a_2) obj2;
                return new ProductsViewModel((CarWashProducts) params.a(0, q_2.a(CarWashProducts.class)));
            }
            case 16: {
                Na.a_2 params = (Na.a_2) obj2;
                // Positions 0 and 3 are both Strings, so mixing them up still passes the casts.
                // Positions 1 and 2 fail at once on a wrong type.
                return new CarWashSummaryViewModel((String) params.a(0, q_2.a(String.class)), (PoiInfoItem) params.a(1, q_2.a(PoiInfoItem.class)), (ProductDetailItem) params.a(2, q_2.a(ProductDetailItem.class)), (String) params.a(3, q_2.a(String.class)), (ReceiptLoader) it.a(null, null, q_2.a(ReceiptLoader.class)), (ApiClient) it.a(null, null, q_2.a(ApiClient.class)));
            }
            case 17: {
                Na.a_2 params = (Na.a_2) obj2;
                return new PostpaySuccessViewModel((Receipt) params.a(0, q_2.a(Receipt.class)), (TransactionRepository) it.a(null, null, q_2.a(TransactionRepository.class)), (CarWashProductsLoader) it.a(null, null, q_2.a(CarWashProductsLoader.class)), (AppSettings) it.a(null, null, q_2.a(AppSettings.class)));
            }
            case 18: {
                Na.a_2 params = (Na.a_2) obj2;
                return new EmptyErrorViewModel(((Boolean) params.a(0, q_2.a(Boolean.class))).booleanValue());
            }
            case 19: {
                Na.a_2 params = (Na.a_2) obj2;
                String value = (String) params.a(0, q_2.a(String.class));
                return new ErrorAwareViewModel();
            }
            case 20: {
                Na.a_2 params = (Na.a_2) obj2;
                // This reads five values: Strings at 0, 1, 3 and 4, and the Boolean at 2.
                return new ReceiptViewModel((String) params.a(0, q_2.a(String.class)), (String) params.a(1, q_2.a(String.class)), ((Boolean) params.a(2, q_2.a(Boolean.class))).booleanValue(), (String) params.a(3, q_2.a(String.class)), (String) params.a(4, q_2.a(String.class)), (TransactionRepository) it.a(null, null, q_2.a(TransactionRepository.class)), (ServiceBundle) it.a(null, null, q_2.a(ServiceBundle.class)), (DatabaseQueryRunner) it.a(null, null, q_2.a(DatabaseQueryRunner.class)));
            }
            case 21: {
                Na.a_2 params = (Na.a_2) obj2;
                // This uses ServiceProvider indices 0 to 10, a range separate from case 12's,
                // though several map to the same types. For example, 9 and 17 are both ApiClient,
                // and 0 and 19 are both SessionHolder.
                C9.f_2 mode = C9.f_2.SYNCHRONIZED;
                C9.d_2 accountHolder = LazyFactory.lazyOf(mode, new ServiceProvider(it, 1));
                C9.d_2 tokenHolder = LazyFactory.lazyOf(mode, new ServiceProvider(it, 2));
                C9.d_2 locationProvider = LazyFactory.lazyOf(mode, new ServiceProvider(it, 3));
                C9.d_2 stationLocationSource = LazyFactory.lazyOf(mode, new ServiceProvider(it, 4));
                C9.d_2 authStateHolder = LazyFactory.lazyOf(mode, new ServiceProvider(it, 5));
                C9.d_2 appSettings = LazyFactory.lazyOf(mode, new ServiceProvider(it, 6));
                C9.d_2 accountSession = LazyFactory.lazyOf(mode, new ServiceProvider(it, 7));
                C9.d_2 accountSettings = LazyFactory.lazyOf(mode, new ServiceProvider(it, 8));
                C9.k_2 localizationManager = new C9.k_2(new ServiceProvider(it, 10));
                C9.d_2 apiClient = LazyFactory.lazyOf(mode, new ServiceProvider(it, 9));
                C9.d_2 sessionHolder = LazyFactory.lazyOf(mode, new ServiceProvider(it, 0));
                // accountSession is passed fourth, ahead of stationLocationSource and
                // authStateHolder, so the argument order is not the declaration order.
                return new PermissionViewModel(accountHolder, tokenHolder, locationProvider, accountSession, stationLocationSource, authStateHolder, accountSettings, localizationManager, apiClient, appSettings, sessionHolder);
            }
            case 22: {
                Na.a_2 params = (Na.a_2) obj2;
                String value = (String) params.a(0, q_2.a(String.class));
                boolean booleanValue = ((Boolean) params.a(1, q_2.a(Boolean.class))).booleanValue();
                boolean booleanValue1 = ((Boolean) params.a(2, q_2.a(Boolean.class))).booleanValue();
                String value1 = (String) params.a(3, q_2.a(String.class));
                // The two Strings (positions 0 and 3) come before the two Booleans (positions 1
                // and 2) in the constructor. For example, position 3 ends up as the second
                // argument.
                return new BarCodeState(value, value1, booleanValue, booleanValue1);
            }
            case 23:
                // Position 0 must be a String[]; a single String fails the cast.
                return new SendReceiptsViewModel((String[]) ((Na.a_2) obj2).a(0, q_2.a(String[].class)), (LabelLoader) it.a(null, null, q_2.a(LabelLoader.class)), (PreferencesHolder) it.a(null, null, q_2.a(PreferencesHolder.class)), (ReceiptEmailStore) it.a(null, null, q_2.a(ReceiptEmailStore.class)));
            case 24: {
                Na.a_2 params = (Na.a_2) obj2;
                return new CredentialStore((CredentialHolder) it.a(null, null, q_2.a(CredentialHolder.class)));
            }
            case 25: {
                Na.a_2 params = (Na.a_2) obj2;
                Oa.a_2 qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                LocalizationManager localizationManager = (LocalizationManager) it.d.a().a(null, null, q_2.a(LocalizationManager.class));
                return new BiometricAuthenticator(localizationManager, (BiometricChecker) it.a(null, null, q_2.a(BiometricChecker.class)));
            }
            case 26: {
                Na.a_2 params = (Na.a_2) obj2;
                Oa.a_2 qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                return new BiometricStore((LocalizationManager) it.d.a().a(null, null, q_2.a(LocalizationManager.class)));
            }
            case 27: {
                Na.a_2 params = (Na.a_2) obj2;
                // BiometricAuthenticator is the type kind 25 builds. Here it is looked up from it
                // rather than constructed.
                return new BiometricSettingsViewModel((BiometricAuthenticator) it.a(null, null, q_2.a(BiometricAuthenticator.class)));
            }
            case 28: {
                Na.a_2 params = (Na.a_2) obj2;
                // BiometricStore is the type kind 26 builds, and it too is looked up from it here.
                return new SignInViewModel((BiometricStore) it.a(null, null, q_2.a(BiometricStore.class)), (LanguageSetter) it.a(null, null, q_2.a(LanguageSetter.class)));
            }
            default: {
                // Reached by kind 29 and by any other value not listed above.
                Na.a_2 params = (Na.a_2) obj2;
                Oa.a_2 qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                LocalizationManager localizationManager = (LocalizationManager) it.d.a().a(null, null, q_2.a(LocalizationManager.class));
                return new DataLoaderViewModel(localizationManager, (ChannelRef) it.a(null, null, q_2.a(ChannelRef.class)));
            }
        }
    }
}
