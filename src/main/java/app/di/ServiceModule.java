/*
 * Fills a Koin module with definitions for the app's view models, repositories and helpers, each
 * keyed by its class. ModuleRegistry passes INSTANCE to Koin's module builder, which calls invoke
 * with the Module it is building. invoke then pairs each class literal with a ScreenFactories or
 * FeatureFactories constant in a BeanDefinition and adds that definition to the Module. All
 * definitions share one root scope qualifier and the Factory kind, and the object holds no fields
 * of its own, so the only state touched is the Module passed in.
 */
package app.di;

import B.p0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.account.AccountRepository;

import app.benefit.loader.BenefitDetailViewModel;
import app.benefit.loader.TermsViewModel;
import app.benefit.loader.LoyaltyCardViewModel;
import app.benefit.loader.LoyaltyViewModel;
import app.benefit.loader.PromotionDetailViewModel;
import app.benefit.loader.RedeemViewModel;

import app.biometric.ActivationViewModel;
import app.biometric.BiometricLoginViewModel;
import app.biometric.DataProtectionViewModel;
import app.biometric.ErrorDialogViewModel;
import app.biometric.LoginViewModel;
import app.biometric.PrivacyViewModel;
import app.biometric.TermsAcceptViewModel;
import app.biometric.WelcomeDataProtectionViewModel;
import app.biometric.WelcomeViewModel;

import app.biometric2.BiometricSetupViewModel;
import credentials.CredentialStore;

import app.callbacks.MessageViewModel;

import app.carwash.flow.CarWashSummaryViewModel;
import app.carwash.flow.EmptyErrorViewModel;
import app.carwash.flow.PostpaySuccessViewModel;
import app.carwash.flow.PrepaySummaryViewModel;
import app.carwash.flow.ProductsViewModel;
import app.carwash.flow.QrScanViewModel;

import app.consent.ConsentLoader;

import app.dialogs.BarCodeState;
import app.dialogs.ErrorAwareViewModel;
import app.dialogs.ReceiptViewModel;

import app.callbacks.MainViewModel;

import app.accountlevel.AccountLevelUseCase;

import app.loyalty.PermissionViewModel;

import app.pin.ConfirmPinViewModel;
import app.map.poi.PoiViewModel;

import app.payment.PaymentTracker;

import app.pin.PinSetupViewModel;

import app.repository.TermsRepository;

import app.receiptflow.ReceiptFlowViewModel;

import app.repository.AuthRepository;

import app.rootcheck2.DeviceRootCheckViewModel;
import app.rootcheck2.DeviceRootedViewModel;

import app.settings.DataLoaderViewModel;
import app.settings.GuideItemsViewModel;
import app.settings.LicencesViewModel;
import app.settings.SignInViewModel;
import app.settings.StartupViewModel;
import app.settings.StaticGuideViewModel;

import app.events.EventCache;
import app.pin.LoadingViewModel;

import app.sync.HelperRepository;
import app.sync.SyncRepository;

import app.transactions.ReceiptsViewModel;
import app.transactions.SendReceiptsViewModel;

/**
 * Extends Kotlin's Lambda and implements the raw Function1 so that Koin's module builder, which
 * takes a one-argument function, can call invoke directly from Java.
 */
public final class ServiceModule extends Lambda implements Function1 {
    /**
     * The one instance handed to ModuleDSLKt.module; its arity of 1 matches Function1's single
     * Module parameter.
     */
    public static final ServiceModule INSTANCE = new ServiceModule(1);

    // Registers every definition in the given module as a factory in the root scope.
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Koin Module; anything else fails here with a ClassCastException
        // before any definition is added.
        org.koin.core.module.Module moduleDefinition = (org.koin.core.module.Module) obj;
        // The root scope qualifier puts every definition at Koin's root level, so these instances
        // can be resolved without first creating a named scope.
        org.koin.core.qualifier.Qualifier scope = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind means Koin runs the definition on every resolution and caches nothing, so
        // two injection points never share an instance of these classes.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // Each registration has the same shape: the BeanDefinition takes the scope, the class as a
        // KClass for the primary type, a null qualifier, the constant in the definition slot that
        // Koin calls to build an instance, the kind, and an empty list of secondary types. With no
        // qualifier and no secondary types, a class is found only by its exact type, not through a
        // supertype or interface.
        ScreenFactories deviceRootCheckFactory = ScreenFactories.DEVICE_ROOT_CHECK;
        // The definition is not indexed in place here; it is handed together with moduleDefinition
        // to p0_2.A, unlike the four entries below that call indexPrimaryType themselves.
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(DeviceRootCheckViewModel.class), null, deviceRootCheckFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories permissionFactory = ScreenFactories.PERMISSION;
        // The builder can come from either ScreenFactories or FeatureFactories; both fill the same
        // definition slot, so switching enums from one entry to the next does not change how the
        // entry is keyed.
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(PermissionViewModel.class), null, permissionFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories receiptsFactory = FeatureFactories.RECEIPTS;
        // The lookup key comes only from the class literal and Koin never reads the constant's
        // name, so ReceiptsViewModel is resolved by its type whatever the factory constant is
        // called.
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ReceiptsViewModel.class), null, receiptsFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories deviceRootedFactory = FeatureFactories.DEVICE_ROOTED;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(DeviceRootedViewModel.class), null, deviceRootedFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories onboardingFactory = FeatureFactories.ONBOARDING;
        // This TermsViewModel is written with its package because the plain import names the
        // app.benefit.loader class; the two classes give different KClass keys, so both
        // registrations stand side by side.
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(app.biometric.TermsViewModel.class), null, onboardingFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories errorDialogFactory = FeatureFactories.ERROR_DIALOG;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ErrorDialogViewModel.class), null, errorDialogFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories termsAcceptFactory = FeatureFactories.TERMS_ACCEPT;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(TermsAcceptViewModel.class), null, termsAcceptFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories biometricConsentFactory = FeatureFactories.BIOMETRIC_CONSENT;
        // The imported BiometricLoginViewModel is the app.biometric one; the app.biometric2 class
        // with the same simple name is registered separately further down under its full name.
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(BiometricLoginViewModel.class), null, biometricConsentFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories welcomeDataProtectionFactory = FeatureFactories.WELCOME_DATA_PROTECTION;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(WelcomeDataProtectionViewModel.class), null, welcomeDataProtectionFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories privacyFactory = ScreenFactories.PRIVACY;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(PrivacyViewModel.class), null, privacyFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories dataProtectionFactory = ScreenFactories.DATA_PROTECTION;
        // This entry skips p0_2.A: the definition is kept in a local so it can be wrapped in a
        // FactoryInstanceFactory, the Koin instance factory that creates a new object on each get.
        org.koin.core.definition.BeanDefinition dataProtectionBinding = new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(DataProtectionViewModel.class), null, dataProtectionFactory, kind, java.util.Collections.emptyList());
        // indexPrimaryType files that instance factory under the key built from the primary type,
        // the null qualifier and the root scope, which is what a by-type lookup of
        // DataProtectionViewModel finds.
        moduleDefinition.indexPrimaryType(new org.koin.core.instance.FactoryInstanceFactory(dataProtectionBinding));
        ScreenFactories activationFactory = ScreenFactories.ACTIVATION;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ActivationViewModel.class), null, activationFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories welcomeFactory = ScreenFactories.WELCOME;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(WelcomeViewModel.class), null, welcomeFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories loginFactory = ScreenFactories.LOGIN;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, loginFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories loyaltyCardFactory = ScreenFactories.LOYALTY_CARD;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(LoyaltyCardViewModel.class), null, loyaltyCardFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories benefitDetailFactory = ScreenFactories.BENEFIT_DETAIL;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(BenefitDetailViewModel.class), null, benefitDetailFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories redeemFactory = ScreenFactories.REDEEM;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(RedeemViewModel.class), null, redeemFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories promotionDetailFactory = ScreenFactories.PROMOTION_DETAIL;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(PromotionDetailViewModel.class), null, promotionDetailFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories loyaltyFactory = ScreenFactories.LOYALTY;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(LoyaltyViewModel.class), null, loyaltyFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories benefitsFactory = ScreenFactories.BENEFITS;
        // TermsViewModel here, without a package, is the imported app.benefit.loader class, paired
        // with the BENEFITS constant.
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(TermsViewModel.class), null, benefitsFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories messageFactory = ScreenFactories.MESSAGE;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(MessageViewModel.class), null, messageFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories emptyErrorFactory = ScreenFactories.EMPTY_ERROR;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(EmptyErrorViewModel.class), null, emptyErrorFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories carWashSummaryFactory = ScreenFactories.CAR_WASH_SUMMARY;
        org.koin.core.definition.BeanDefinition carWashSummaryBinding = new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(CarWashSummaryViewModel.class), null, carWashSummaryFactory, kind, java.util.Collections.emptyList());
        // The same direct path through indexPrimaryType as DataProtectionViewModel above.
        moduleDefinition.indexPrimaryType(new org.koin.core.instance.FactoryInstanceFactory(carWashSummaryBinding));
        ScreenFactories productsFactory = ScreenFactories.PRODUCTS;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ProductsViewModel.class), null, productsFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories postpaySuccessFactory = ScreenFactories.POSTPAY_SUCCESS;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(PostpaySuccessViewModel.class), null, postpaySuccessFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories qrScanFactory = ScreenFactories.QR_SCAN;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(QrScanViewModel.class), null, qrScanFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories prepaySummaryFactory = ScreenFactories.PREPAY_SUMMARY;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(PrepaySummaryViewModel.class), null, prepaySummaryFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories barCodeFactory = ScreenFactories.BAR_CODE;
        // The unqualified ErrorAwareViewModel is the app.dialogs import;
        // app.settings.ErrorAwareViewModel is a separate key registered later with the SETTINGS
        // constant.
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ErrorAwareViewModel.class), null, barCodeFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories receiptFactory = ScreenFactories.RECEIPT;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ReceiptViewModel.class), null, receiptFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories barCodeStateFactory = ScreenFactories.BAR_CODE_STATE;
        // BarCodeState is registered just like the view models, so it too is built anew on each
        // resolution.
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(BarCodeState.class), null, barCodeStateFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories sendReceiptsFactory = ScreenFactories.SEND_RECEIPTS;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SendReceiptsViewModel.class), null, sendReceiptsFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories resultFactory = ScreenFactories.RESULT;
        // AuthRepository and the repositories that follow are factories as well, so any data such
        // an object keeps in its fields lasts only as long as the one object that received it.
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(AuthRepository.class), null, resultFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories profileFactory = ScreenFactories.PROFILE;
        // The third distinct TermsViewModel key, this one from app.settings, written in full
        // because the bare name would mean the imported class.
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(app.settings.TermsViewModel.class), null, profileFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories profileLoaderFactory = ScreenFactories.PROFILE_LOADER;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(TermsRepository.class), null, profileLoaderFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories licencesFactory = ScreenFactories.LICENCES;
        org.koin.core.definition.BeanDefinition licencesBinding = new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(LicencesViewModel.class), null, licencesFactory, kind, java.util.Collections.emptyList());
        // Third directly indexed entry, for LicencesViewModel.
        moduleDefinition.indexPrimaryType(new org.koin.core.instance.FactoryInstanceFactory(licencesBinding));
        ScreenFactories staticGuideFactory = ScreenFactories.STATIC_GUIDE;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(StaticGuideViewModel.class), null, staticGuideFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        ScreenFactories signInFactory = ScreenFactories.SIGN_IN;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SignInViewModel.class), null, signInFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories startupFactory = FeatureFactories.STARTUP;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(StartupViewModel.class), null, startupFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories settingsFactory = FeatureFactories.SETTINGS;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(app.settings.ErrorAwareViewModel.class), null, settingsFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories guideFactory = FeatureFactories.GUIDE;
        // app.events.MainViewModel is named in full because the MainViewModel import refers to
        // app.callbacks; that class is registered below with TRANSACTIONS.
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(app.events.MainViewModel.class), null, guideFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories helperRepositoryFactory = FeatureFactories.HELPER_REPOSITORY;
        // HelperRepository and SyncRepository are factories rather than singletons, so each
        // consumer that asks for one holds its own instance.
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(HelperRepository.class), null, helperRepositoryFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories syncRepositoryFactory = FeatureFactories.SYNC_REPOSITORY;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SyncRepository.class), null, syncRepositoryFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories biometricStatusFactory = FeatureFactories.BIOMETRIC_STATUS;
        // CredentialStore, from the credentials package, is also a plain factory with no
        // qualifier, so each class that asks for it receives its own newly built instance.
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(CredentialStore.class), null, biometricStatusFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories biometricSetupFactory = FeatureFactories.BIOMETRIC_SETUP;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(BiometricSetupViewModel.class), null, biometricSetupFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories biometricPromptFactory = FeatureFactories.BIOMETRIC_PROMPT;
        // The app.biometric2 BiometricLoginViewModel, a key separate from the app.biometric class
        // registered with BIOMETRIC_CONSENT.
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(app.biometric2.BiometricLoginViewModel.class), null, biometricPromptFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories dataLoaderFactory = FeatureFactories.DATA_LOADER;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(DataLoaderViewModel.class), null, dataLoaderFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories guideItemsFactory = FeatureFactories.GUIDE_ITEMS;
        org.koin.core.definition.BeanDefinition guideItemsBinding = new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(GuideItemsViewModel.class), null, guideItemsFactory, kind, java.util.Collections.emptyList());
        // Fourth and last directly indexed entry; GuideItemsViewModel follows the same
        // FactoryInstanceFactory path as DataProtectionViewModel.
        moduleDefinition.indexPrimaryType(new org.koin.core.instance.FactoryInstanceFactory(guideItemsBinding));
        FeatureFactories consentLoaderFactory = FeatureFactories.CONSENT_LOADER;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ConsentLoader.class), null, consentLoaderFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories pinSetupFactory = FeatureFactories.PIN_SETUP;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(PinSetupViewModel.class), null, pinSetupFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories poiFactory = FeatureFactories.POI;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(PoiViewModel.class), null, poiFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories poiListFactory = FeatureFactories.POI_LIST;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ConfirmPinViewModel.class), null, poiListFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories transactionsFactory = FeatureFactories.TRANSACTIONS;
        // The unqualified MainViewModel here is app.callbacks.MainViewModel from the imports.
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, transactionsFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories stationsFactory = FeatureFactories.STATIONS;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(LoadingViewModel.class), null, stationsFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories stationDetailFactory = FeatureFactories.STATION_DETAIL;
        // Whatever EventCache keeps in its fields is not shared between two resolved instances,
        // because each lookup builds a new one.
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(EventCache.class), null, stationDetailFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories receiptFlowFactory = FeatureFactories.RECEIPT_FLOW;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ReceiptFlowViewModel.class), null, receiptFlowFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories accountFactory = FeatureFactories.ACCOUNT;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(AccountRepository.class), null, accountFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories languageFactory = FeatureFactories.LANGUAGE;
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(AccountLevelUseCase.class), null, languageFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        FeatureFactories paymentTrackerFactory = FeatureFactories.PAYMENT_TRACKER;
        // The final registration; the entries are independent of each other, so adding a class
        // means repeating this shape with a new class literal and constant, choosing a class not
        // already listed, since keys differ only by class.
        p0_2.A(new org.koin.core.definition.BeanDefinition(scope, Reflection.getOrCreateKotlinClass(PaymentTracker.class), null, paymentTrackerFactory, kind, java.util.Collections.emptyList()), moduleDefinition);
        // Function1 must return an object, so the Kotlin Unit singleton is returned, and the
        // module builder does not use it.
        return Unit.INSTANCE;
    }

    /**
     * The int is the lambda arity passed on to Kotlin's Lambda; INSTANCE passes 1.
     */
    public ServiceModule(int i) {
        super(i);
    }
}
