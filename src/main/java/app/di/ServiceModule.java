package app.di;

import B.p0_2;

import C9.n_2;

import P9.l_2;

import Q9.i_2;
import Q9.q_2;

import app.account.AccountViewModel;

import app.benefit.loader.BenefitDetailViewModel;
import app.benefit.loader.BenefitsViewModel;
import app.benefit.loader.LoyaltyCardViewModel;
import app.benefit.loader.LoyaltyViewModel;
import app.benefit.loader.PromotionDetailViewModel;
import app.benefit.loader.RedeemViewModel;

import app.biometric.ActivationViewModel;
import app.biometric.BiometricConsentViewModel;
import app.biometric.DataProtectionViewModel;
import app.biometric.ErrorDialogViewModel;
import app.biometric.LoginViewModel;
import app.biometric.OnboardingViewModel;
import app.biometric.PrivacyViewModel;
import app.biometric.TermsAcceptViewModel;
import app.biometric.WelcomeDataProtectionViewModel;
import app.biometric.WelcomeViewModel;

import app.biometric2.BiometricPromptViewModel;
import app.biometric2.BiometricSetupViewModel;
import app.biometric2.BiometricStatusViewModel;

import app.callbacks.MessageViewModel;

import app.carwash.flow.CarWashSummaryViewModel;
import app.carwash.flow.EmptyErrorViewModel;
import app.carwash.flow.PostpaySuccessViewModel;
import app.carwash.flow.PrepaySummaryViewModel;
import app.carwash.flow.ProductsViewModel;
import app.carwash.flow.QrScanViewModel;

import app.consent.ConsentLoader;

import app.dialogs.BarCodeState;
import app.dialogs.BarCodeViewModel;
import app.dialogs.ReceiptViewModel;

import app.history.TransactionsViewModel;

import app.language.LanguageViewModel;

import app.loyalty.PermissionViewModel;

import app.map.poi.PoiListViewModel;
import app.map.poi.PoiViewModel;

import app.payment.PaymentTracker;

import app.pin.PinSetupViewModel;

import app.profile.ProfileLoader;
import app.profile.ProfileViewModel;

import app.receipt.ReceiptFlowViewModel;

import app.result.ResultViewModel;

import app.rootcheck2.DeviceRootCheckViewModel;
import app.rootcheck2.DeviceRootedViewModel;

import app.settings.DataLoaderViewModel;
import app.settings.GuideItemsViewModel;
import app.settings.GuideViewModel;
import app.settings.LicencesViewModel;
import app.settings.SettingsViewModel;
import app.settings.SignInViewModel;
import app.settings.StartupViewModel;
import app.settings.StaticGuideViewModel;

import app.stations.StationDetailViewModel;
import app.stations.StationsViewModel;

import app.sync.HelperRepository;
import app.sync.SyncRepository;

import app.transactions.ReceiptsViewModel;
import app.transactions.SendReceiptsViewModel;

/**
 * Single module whose d callback creates every binding below. ModuleRegistry builds its module
 * list from INSTANCE alone.
 */
public final class ServiceModule extends i_2 implements l_2 {
    /**
     * The argument 1 is passed unchanged to the i_2 constructor.
     */
    public static final ServiceModule INSTANCE = new ServiceModule(1);

    // Registers every definition in the given module as a factory in the root scope.
    @Override
    public final Object d(Object obj) {
        // The argument must be an Ma.a_2. Any other type throws ClassCastException before anything
        // is bound.
        Ma.a_2 moduleDefinition = (Ma.a_2) obj;
        // scope and kind are read once and shared by every entry below, so all bindings get the
        // same scope and the same kind.
        Oa.a_2 scope = Pa.b_2.e;
        Ia.c_2 kind = Ia.c_2.Factory;
        // Each entry pairs the bound class (second argument) with an enum constant (fourth
        // argument). The third argument is null in every entry.
        ScreenFactories deviceRootCheckFactory = ScreenFactories.DEVICE_ROOT_CHECK;
        p0_2.A(new Ia.b_2(scope, q_2.a(DeviceRootCheckViewModel.class), null, deviceRootCheckFactory, kind), moduleDefinition);
        ScreenFactories permissionFactory = ScreenFactories.PERMISSION;
        p0_2.A(new Ia.b_2(scope, q_2.a(PermissionViewModel.class), null, permissionFactory, kind), moduleDefinition);
        // Constants from ScreenFactories and FeatureFactories are interleaved. Check which enum
        // holds a constant before moving or adding an entry.
        FeatureFactories receiptsFactory = FeatureFactories.RECEIPTS;
        p0_2.A(new Ia.b_2(scope, q_2.a(ReceiptsViewModel.class), null, receiptsFactory, kind), moduleDefinition);
        FeatureFactories deviceRootedFactory = FeatureFactories.DEVICE_ROOTED;
        p0_2.A(new Ia.b_2(scope, q_2.a(DeviceRootedViewModel.class), null, deviceRootedFactory, kind), moduleDefinition);
        FeatureFactories onboardingFactory = FeatureFactories.ONBOARDING;
        p0_2.A(new Ia.b_2(scope, q_2.a(OnboardingViewModel.class), null, onboardingFactory, kind), moduleDefinition);
        FeatureFactories errorDialogFactory = FeatureFactories.ERROR_DIALOG;
        p0_2.A(new Ia.b_2(scope, q_2.a(ErrorDialogViewModel.class), null, errorDialogFactory, kind), moduleDefinition);
        FeatureFactories termsAcceptFactory = FeatureFactories.TERMS_ACCEPT;
        p0_2.A(new Ia.b_2(scope, q_2.a(TermsAcceptViewModel.class), null, termsAcceptFactory, kind), moduleDefinition);
        FeatureFactories biometricConsentFactory = FeatureFactories.BIOMETRIC_CONSENT;
        p0_2.A(new Ia.b_2(scope, q_2.a(BiometricConsentViewModel.class), null, biometricConsentFactory, kind), moduleDefinition);
        FeatureFactories welcomeDataProtectionFactory = FeatureFactories.WELCOME_DATA_PROTECTION;
        p0_2.A(new Ia.b_2(scope, q_2.a(WelcomeDataProtectionViewModel.class), null, welcomeDataProtectionFactory, kind), moduleDefinition);
        ScreenFactories privacyFactory = ScreenFactories.PRIVACY;
        p0_2.A(new Ia.b_2(scope, q_2.a(PrivacyViewModel.class), null, privacyFactory, kind), moduleDefinition);
        ScreenFactories dataProtectionFactory = ScreenFactories.DATA_PROTECTION;
        // This entry is wrapped in Ka.a_2 and passed straight to moduleDefinition.a instead of
        // going through p0_2.A. Three other entries do the same: car wash summary, licences and
        // guide items. Keep that path when editing any of them.
        Ia.b_2 dataProtectionBinding = new Ia.b_2(scope, q_2.a(DataProtectionViewModel.class), null, dataProtectionFactory, kind);
        moduleDefinition.a(new Ka.a_2(dataProtectionBinding));
        ScreenFactories activationFactory = ScreenFactories.ACTIVATION;
        p0_2.A(new Ia.b_2(scope, q_2.a(ActivationViewModel.class), null, activationFactory, kind), moduleDefinition);
        ScreenFactories welcomeFactory = ScreenFactories.WELCOME;
        p0_2.A(new Ia.b_2(scope, q_2.a(WelcomeViewModel.class), null, welcomeFactory, kind), moduleDefinition);
        ScreenFactories loginFactory = ScreenFactories.LOGIN;
        p0_2.A(new Ia.b_2(scope, q_2.a(LoginViewModel.class), null, loginFactory, kind), moduleDefinition);
        ScreenFactories loyaltyCardFactory = ScreenFactories.LOYALTY_CARD;
        p0_2.A(new Ia.b_2(scope, q_2.a(LoyaltyCardViewModel.class), null, loyaltyCardFactory, kind), moduleDefinition);
        ScreenFactories benefitDetailFactory = ScreenFactories.BENEFIT_DETAIL;
        p0_2.A(new Ia.b_2(scope, q_2.a(BenefitDetailViewModel.class), null, benefitDetailFactory, kind), moduleDefinition);
        ScreenFactories redeemFactory = ScreenFactories.REDEEM;
        p0_2.A(new Ia.b_2(scope, q_2.a(RedeemViewModel.class), null, redeemFactory, kind), moduleDefinition);
        ScreenFactories promotionDetailFactory = ScreenFactories.PROMOTION_DETAIL;
        p0_2.A(new Ia.b_2(scope, q_2.a(PromotionDetailViewModel.class), null, promotionDetailFactory, kind), moduleDefinition);
        ScreenFactories loyaltyFactory = ScreenFactories.LOYALTY;
        p0_2.A(new Ia.b_2(scope, q_2.a(LoyaltyViewModel.class), null, loyaltyFactory, kind), moduleDefinition);
        ScreenFactories benefitsFactory = ScreenFactories.BENEFITS;
        p0_2.A(new Ia.b_2(scope, q_2.a(BenefitsViewModel.class), null, benefitsFactory, kind), moduleDefinition);
        ScreenFactories messageFactory = ScreenFactories.MESSAGE;
        p0_2.A(new Ia.b_2(scope, q_2.a(MessageViewModel.class), null, messageFactory, kind), moduleDefinition);
        ScreenFactories emptyErrorFactory = ScreenFactories.EMPTY_ERROR;
        p0_2.A(new Ia.b_2(scope, q_2.a(EmptyErrorViewModel.class), null, emptyErrorFactory, kind), moduleDefinition);
        ScreenFactories carWashSummaryFactory = ScreenFactories.CAR_WASH_SUMMARY;
        // Uses the same direct Ka.a_2 path as the data protection entry.
        Ia.b_2 carWashSummaryBinding = new Ia.b_2(scope, q_2.a(CarWashSummaryViewModel.class), null, carWashSummaryFactory, kind);
        moduleDefinition.a(new Ka.a_2(carWashSummaryBinding));
        ScreenFactories productsFactory = ScreenFactories.PRODUCTS;
        p0_2.A(new Ia.b_2(scope, q_2.a(ProductsViewModel.class), null, productsFactory, kind), moduleDefinition);
        ScreenFactories postpaySuccessFactory = ScreenFactories.POSTPAY_SUCCESS;
        p0_2.A(new Ia.b_2(scope, q_2.a(PostpaySuccessViewModel.class), null, postpaySuccessFactory, kind), moduleDefinition);
        ScreenFactories qrScanFactory = ScreenFactories.QR_SCAN;
        p0_2.A(new Ia.b_2(scope, q_2.a(QrScanViewModel.class), null, qrScanFactory, kind), moduleDefinition);
        ScreenFactories prepaySummaryFactory = ScreenFactories.PREPAY_SUMMARY;
        p0_2.A(new Ia.b_2(scope, q_2.a(PrepaySummaryViewModel.class), null, prepaySummaryFactory, kind), moduleDefinition);
        ScreenFactories barCodeFactory = ScreenFactories.BAR_CODE;
        p0_2.A(new Ia.b_2(scope, q_2.a(BarCodeViewModel.class), null, barCodeFactory, kind), moduleDefinition);
        ScreenFactories receiptFactory = ScreenFactories.RECEIPT;
        p0_2.A(new Ia.b_2(scope, q_2.a(ReceiptViewModel.class), null, receiptFactory, kind), moduleDefinition);
        ScreenFactories barCodeStateFactory = ScreenFactories.BAR_CODE_STATE;
        // BarCodeState is not a view model, but it is bound exactly like one, with the shared
        // scope and kind.
        p0_2.A(new Ia.b_2(scope, q_2.a(BarCodeState.class), null, barCodeStateFactory, kind), moduleDefinition);
        ScreenFactories sendReceiptsFactory = ScreenFactories.SEND_RECEIPTS;
        p0_2.A(new Ia.b_2(scope, q_2.a(SendReceiptsViewModel.class), null, sendReceiptsFactory, kind), moduleDefinition);
        ScreenFactories resultFactory = ScreenFactories.RESULT;
        p0_2.A(new Ia.b_2(scope, q_2.a(ResultViewModel.class), null, resultFactory, kind), moduleDefinition);
        ScreenFactories profileFactory = ScreenFactories.PROFILE;
        p0_2.A(new Ia.b_2(scope, q_2.a(ProfileViewModel.class), null, profileFactory, kind), moduleDefinition);
        ScreenFactories profileLoaderFactory = ScreenFactories.PROFILE_LOADER;
        // ProfileLoader is bound like the screens, with the shared scope and kind.
        p0_2.A(new Ia.b_2(scope, q_2.a(ProfileLoader.class), null, profileLoaderFactory, kind), moduleDefinition);
        ScreenFactories licencesFactory = ScreenFactories.LICENCES;
        // Uses the same direct Ka.a_2 path as the data protection entry.
        Ia.b_2 licencesBinding = new Ia.b_2(scope, q_2.a(LicencesViewModel.class), null, licencesFactory, kind);
        moduleDefinition.a(new Ka.a_2(licencesBinding));
        ScreenFactories staticGuideFactory = ScreenFactories.STATIC_GUIDE;
        p0_2.A(new Ia.b_2(scope, q_2.a(StaticGuideViewModel.class), null, staticGuideFactory, kind), moduleDefinition);
        ScreenFactories signInFactory = ScreenFactories.SIGN_IN;
        p0_2.A(new Ia.b_2(scope, q_2.a(SignInViewModel.class), null, signInFactory, kind), moduleDefinition);
        FeatureFactories startupFactory = FeatureFactories.STARTUP;
        p0_2.A(new Ia.b_2(scope, q_2.a(StartupViewModel.class), null, startupFactory, kind), moduleDefinition);
        FeatureFactories settingsFactory = FeatureFactories.SETTINGS;
        p0_2.A(new Ia.b_2(scope, q_2.a(SettingsViewModel.class), null, settingsFactory, kind), moduleDefinition);
        FeatureFactories guideFactory = FeatureFactories.GUIDE;
        p0_2.A(new Ia.b_2(scope, q_2.a(GuideViewModel.class), null, guideFactory, kind), moduleDefinition);
        FeatureFactories helperRepositoryFactory = FeatureFactories.HELPER_REPOSITORY;
        // The repositories, loaders and PaymentTracker get the same kind as the view models. None
        // is bound any differently.
        p0_2.A(new Ia.b_2(scope, q_2.a(HelperRepository.class), null, helperRepositoryFactory, kind), moduleDefinition);
        FeatureFactories syncRepositoryFactory = FeatureFactories.SYNC_REPOSITORY;
        p0_2.A(new Ia.b_2(scope, q_2.a(SyncRepository.class), null, syncRepositoryFactory, kind), moduleDefinition);
        FeatureFactories biometricStatusFactory = FeatureFactories.BIOMETRIC_STATUS;
        p0_2.A(new Ia.b_2(scope, q_2.a(BiometricStatusViewModel.class), null, biometricStatusFactory, kind), moduleDefinition);
        FeatureFactories biometricSetupFactory = FeatureFactories.BIOMETRIC_SETUP;
        p0_2.A(new Ia.b_2(scope, q_2.a(BiometricSetupViewModel.class), null, biometricSetupFactory, kind), moduleDefinition);
        FeatureFactories biometricPromptFactory = FeatureFactories.BIOMETRIC_PROMPT;
        p0_2.A(new Ia.b_2(scope, q_2.a(BiometricPromptViewModel.class), null, biometricPromptFactory, kind), moduleDefinition);
        FeatureFactories dataLoaderFactory = FeatureFactories.DATA_LOADER;
        p0_2.A(new Ia.b_2(scope, q_2.a(DataLoaderViewModel.class), null, dataLoaderFactory, kind), moduleDefinition);
        FeatureFactories guideItemsFactory = FeatureFactories.GUIDE_ITEMS;
        // Uses the same direct Ka.a_2 path as the data protection entry.
        Ia.b_2 guideItemsBinding = new Ia.b_2(scope, q_2.a(GuideItemsViewModel.class), null, guideItemsFactory, kind);
        moduleDefinition.a(new Ka.a_2(guideItemsBinding));
        FeatureFactories consentLoaderFactory = FeatureFactories.CONSENT_LOADER;
        p0_2.A(new Ia.b_2(scope, q_2.a(ConsentLoader.class), null, consentLoaderFactory, kind), moduleDefinition);
        FeatureFactories pinSetupFactory = FeatureFactories.PIN_SETUP;
        p0_2.A(new Ia.b_2(scope, q_2.a(PinSetupViewModel.class), null, pinSetupFactory, kind), moduleDefinition);
        FeatureFactories poiFactory = FeatureFactories.POI;
        p0_2.A(new Ia.b_2(scope, q_2.a(PoiViewModel.class), null, poiFactory, kind), moduleDefinition);
        FeatureFactories poiListFactory = FeatureFactories.POI_LIST;
        p0_2.A(new Ia.b_2(scope, q_2.a(PoiListViewModel.class), null, poiListFactory, kind), moduleDefinition);
        FeatureFactories transactionsFactory = FeatureFactories.TRANSACTIONS;
        p0_2.A(new Ia.b_2(scope, q_2.a(TransactionsViewModel.class), null, transactionsFactory, kind), moduleDefinition);
        FeatureFactories stationsFactory = FeatureFactories.STATIONS;
        p0_2.A(new Ia.b_2(scope, q_2.a(StationsViewModel.class), null, stationsFactory, kind), moduleDefinition);
        FeatureFactories stationDetailFactory = FeatureFactories.STATION_DETAIL;
        p0_2.A(new Ia.b_2(scope, q_2.a(StationDetailViewModel.class), null, stationDetailFactory, kind), moduleDefinition);
        FeatureFactories receiptFlowFactory = FeatureFactories.RECEIPT_FLOW;
        p0_2.A(new Ia.b_2(scope, q_2.a(ReceiptFlowViewModel.class), null, receiptFlowFactory, kind), moduleDefinition);
        FeatureFactories accountFactory = FeatureFactories.ACCOUNT;
        p0_2.A(new Ia.b_2(scope, q_2.a(AccountViewModel.class), null, accountFactory, kind), moduleDefinition);
        FeatureFactories languageFactory = FeatureFactories.LANGUAGE;
        p0_2.A(new Ia.b_2(scope, q_2.a(LanguageViewModel.class), null, languageFactory, kind), moduleDefinition);
        FeatureFactories paymentTrackerFactory = FeatureFactories.PAYMENT_TRACKER;
        p0_2.A(new Ia.b_2(scope, q_2.a(PaymentTracker.class), null, paymentTrackerFactory, kind), moduleDefinition);
        // Returns n_2.a whatever the input. The bindings made above are the only effect.
        return n_2.a;
    }

    /**
     * The int is handed to i_2 unchanged.
     */
    public ServiceModule(int i) {
        super(i);
    }
}
