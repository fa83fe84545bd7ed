/*
 * Fills a Koin module with 81 factory definitions, all in the root scope, with no qualifier and no
 * secondary types. Each definition pairs a Kotlin class with one constant from ComponentFactory,
 * ServiceFactory or ServiceFactory2, which Koin later calls with the resolving Scope and
 * parameters to build an instance. One definition uses an inline lambda instead. Most definitions
 * are passed to StringBuilderUtils.register together with the module, while six are wrapped in a
 * FactoryInstanceFactory and added through indexPrimaryType. Nothing is constructed while this
 * runs, so dependencies between these classes are looked up only when an instance is requested.
 */
package app.factory;

import app.asset.index.AssetSource;
import app.asset.index.CacheRef;
import app.asset.index.ChannelRef;
import app.asset.index.ClientRef;
import app.asset.index.ConsentRepository;
import app.asset.index.EnginePair;
import app.asset.index.EngineProvider;
import app.asset.index.EngineRef;
import app.asset.index.SinkRef;
import app.asset.index.SourceRef;
import app.asset.index.StoreRef;
import app.asset.index.TokenSource;
import app.auth3.BiometricCipherFactory;
import app.auth3.BiometricDeps;
import app.auth3.BiometricDepsHolder;
import app.auth3.CodeSender;
import app.auth3.DataStoreHolder;
import app.auth3.FlagSupplier;
import app.auth3.SecretKeySaver;
import app.auth3.SecretStoreHolder;
import app.auth3.StoreHolder;
import app.auth3.StoreRemover;
import app.auth3.StoreWriter;
import app.auth3.TermsFetcher;
import app.auth3.TermsSubmitter;
import app.benefit.BenefitDetailRepository;
import app.benefit.BenefitTermsRepository;
import app.benefit.OneTimeCodeRepository;
import app.benefit.PromotionDetailRepository;
import app.camera.wrapper.StringBuilderUtils;
import app.deps.ClientBundle;
import app.flow3.BenefitLoader;
import app.flow3.NewsPromotionLoader;
import app.flow3.PromotionLoader;
import app.holders.PoiDistanceFetcher;
import app.holders.PoiInformationFetcher;
import app.holders.ValueHolder;
import app.location.LocationFetcher;
import app.location.PoiLocationProvider;
import app.outage2.OutageChecker;
import app.outage2.RemoteConfigFetcher;
import app.rootcheck.DeviceSetupStep;
import app.rootcheck.DeviceSyncService;
import app.rootcheck.ProfileService;
import app.rootcheck.RootCheckFetcher;
import app.rootcheck.RootStatusChecker;
import app.transactions.data.LabelLoader;
import app.transactions.data.PreferencesHolder;
import app.transactions.data.ReceiptEmailStore;
import app.transactions.data.ServiceBundle;
import app.transactions.data.SessionHolder;
import app.transactions.data.TransactionPager;
import dashboard.CarWashProductsLoader;
import dashboard.DashboardLoader;
import dashboard.CarLoader;
import dashboard.GasPumpAllocationSource;
import dashboard.PoiRepository;
import dashboard.ReceiptDetailLoader;
import dashboard.ReceiptLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import messages.MessageDetailLoader;
import messages.MessageLoader;
import messages.MessagePageLoader;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * A Koin module declaration held as a function object of arity 1: it receives the Module being
 * built and returns Unit once every definition has been added.
 */
public final class ModuleDefinition extends Lambda implements Function1 {
    /**
     * The instance ModuleHolder hands to Koin's module builder; the class has no fields, so one
     * shared instance serves any number of module builds.
     */
    public static final ModuleDefinition INSTANCE = new ModuleDefinition(1);

    /**
     * The int is the function arity passed to Kotlin's Lambda base class; INSTANCE passes 1 to
     * match invoke's single argument.
     */
    public ModuleDefinition(int i) {
        super(i);
    }

    /**
     * Called by Koin's module builder with the new Module; it adds the definitions one after
     * another in the order written and returns Unit.INSTANCE as the Kotlin Unit result.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Module; anything else fails here with a ClassCastException before
        // any definition is added.
        Module moduleBuilder = (Module) obj;
        // ComponentFactory constants are the definition functions for the first group; VARIANT_10
        // and VARIANT_21 come first, and the rest follow in order further down, so across the
        // method each value from VARIANT_0 to VARIANT_29 backs exactly one definition.
        ComponentFactory bindVariant10 = ComponentFactory.VARIANT_10;
        // Every definition below shares this root scope qualifier, so they belong to Koin's root
        // scope rather than to a named scope such as the SCOPE_NETWORK one that ServiceFactory2
        // reads from.
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind makes Koin call the definition function on each lookup and keep no
        // instance, so two consumers asking for the same class get separate objects.
        Kind beanKind = Kind.Factory;
        // Arguments in order are the scope qualifier, the primary class, no qualifier (null), the
        // function that builds the instance, the kind, and an empty list of secondary types, so
        // the object is found only by its exact class. The variable holds the BeanDefinition
        // itself, not a qualifier.
        BeanDefinition typeQualifier = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DataStoreHolder.class), null, bindVariant10, beanKind, java.util.Collections.emptyList());
        // StringBuilderUtils.register receives both the definition and the module; it is the path
        // taken by most definitions in this method.
        StringBuilderUtils.register(typeQualifier, moduleBuilder);
        ComponentFactory bindVariant21 = ComponentFactory.VARIANT_21;
        BeanDefinition typeQualifier2 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BiometricCipherFactory.class), null, bindVariant21, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier2, moduleBuilder);
        // ServiceFactory constants start here with KIND_2, KIND_13 and KIND_24; the remaining
        // values from KIND_0 to KIND_29 appear further down, and each is used once.
        ServiceFactory detailFeatureKind = ServiceFactory.KIND_2;
        BeanDefinition typeQualifier3 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BiometricDeps.class), null, detailFeatureKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier3, moduleBuilder);
        ServiceFactory secretKeyKind = ServiceFactory.KIND_13;
        BeanDefinition typeQualifier4 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SecretKeySaver.class), null, secretKeyKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier4, moduleBuilder);
        ServiceFactory clientRefKind = ServiceFactory.KIND_24;
        BeanDefinition typeQualifier5 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ClientRef.class), null, clientRefKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier5, moduleBuilder);
        // ServiceFactory2 constants start here. FACTORY_5 is case 5 of ServiceFactory2.invoke,
        // which fetches a DeviceRegistrar from the SCOPE_NETWORK scope and wraps it in a
        // StoreHolder. The class registered here and the branch chosen by the constant's index
        // must stay in step, because nothing checks that they match.
        ServiceFactory2 storeHolderFactory = ServiceFactory2.FACTORY_5;
        BeanDefinition typeQualifier6 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(StoreHolder.class), null, storeHolderFactory, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier6, moduleBuilder);
        // FACTORY_16 builds TermsSubmitter from an AgreementRepository in the network scope. The
        // same dependency feeds StoreRemover two definitions later through ServiceFactory2's
        // default branch.
        ServiceFactory2 termsSubmitterFactory = ServiceFactory2.FACTORY_16;
        BeanDefinition typeQualifier7 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TermsSubmitter.class), null, termsSubmitterFactory, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier7, moduleBuilder);
        // FACTORY_18 maps to case 18, which wraps the network scope's TokenApiClient in a
        // TokenSource.
        ServiceFactory2 tokenSourceFactory = ServiceFactory2.FACTORY_18;
        BeanDefinition typeQualifier8 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TokenSource.class), null, tokenSourceFactory, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier8, moduleBuilder);
        // FACTORY_19 has no case of its own and falls to ServiceFactory2's default branch, which
        // returns a StoreRemover. Any index above 18 would land there too.
        ServiceFactory2 storeRemoverFactory = ServiceFactory2.FACTORY_19;
        BeanDefinition typeQualifier9 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(StoreRemover.class), null, storeRemoverFactory, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier9, moduleBuilder);
        // ComponentFactory resumes in ascending order from VARIANT_0, skipping VARIANT_10 and
        // VARIANT_21 because they were used above.
        ComponentFactory termsFetcherVariant = ComponentFactory.VARIANT_0;
        BeanDefinition typeQualifier10 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TermsFetcher.class), null, termsFetcherVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier10, moduleBuilder);
        ComponentFactory storeWriterVariant = ComponentFactory.VARIANT_1;
        BeanDefinition typeQualifier11 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(StoreWriter.class), null, storeWriterVariant, beanKind, java.util.Collections.emptyList());
        // StoreWriter is indexed directly: the definition is wrapped in Koin's
        // FactoryInstanceFactory and added with indexPrimaryType instead of going through
        // StringBuilderUtils.register. It is the first of six definitions added this way.
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(typeQualifier11));
        ComponentFactory errorResponderVariant = ComponentFactory.VARIANT_2;
        BeanDefinition typeQualifier12 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ErrorResponder.class), null, errorResponderVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier12, moduleBuilder);
        ComponentFactory rootCheckFetcherVariant = ComponentFactory.VARIANT_3;
        BeanDefinition typeQualifier13 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(RootCheckFetcher.class), null, rootCheckFetcherVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier13, moduleBuilder);
        ComponentFactory codeSenderVariant = ComponentFactory.VARIANT_4;
        BeanDefinition typeQualifier14 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CodeSender.class), null, codeSenderVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier14, moduleBuilder);
        ComponentFactory depsHolderVariant = ComponentFactory.VARIANT_5;
        // BiometricDepsHolder, registered here, is the dependency that ServiceFactory2 case 8
        // resolves from the current scope when it builds EnginePair.
        BeanDefinition typeQualifier15 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BiometricDepsHolder.class), null, depsHolderVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier15, moduleBuilder);
        ComponentFactory poiInformationVariant = ComponentFactory.VARIANT_6;
        // PoiInformationFetcher is one of the objects that ServiceFactory2 case 14 passes into
        // PoiLocationProvider, together with the Android context and the three location providers.
        BeanDefinition typeQualifier16 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PoiInformationFetcher.class), null, poiInformationVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier16, moduleBuilder);
        ComponentFactory poiDistanceVariant = ComponentFactory.VARIANT_7;
        BeanDefinition typeQualifier17 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PoiDistanceFetcher.class), null, poiDistanceVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier17, moduleBuilder);
        ComponentFactory valueHolderVariant = ComponentFactory.VARIANT_8;
        BeanDefinition typeQualifier18 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ValueHolder.class), null, valueHolderVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier18, moduleBuilder);
        ComponentFactory cookieCleanerVariant = ComponentFactory.VARIANT_9;
        BeanDefinition typeQualifier19 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CookieCleaner.class), null, cookieCleanerVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier19, moduleBuilder);
        ComponentFactory accountHolderVariant = ComponentFactory.VARIANT_11;
        BeanDefinition typeQualifier20 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AccountHolder.class), null, accountHolderVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier20, moduleBuilder);
        ComponentFactory deviceSetupVariant = ComponentFactory.VARIANT_12;
        BeanDefinition typeQualifier21 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DeviceSetupStep.class), null, deviceSetupVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier21, moduleBuilder);
        ComponentFactory rootStatusVariant = ComponentFactory.VARIANT_13;
        BeanDefinition typeQualifier22 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(RootStatusChecker.class), null, rootStatusVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier22, moduleBuilder);
        ComponentFactory deviceSyncVariant = ComponentFactory.VARIANT_14;
        BeanDefinition typeQualifier23 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DeviceSyncService.class), null, deviceSyncVariant, beanKind, java.util.Collections.emptyList());
        // DeviceSyncService is the second definition added through indexPrimaryType with a
        // FactoryInstanceFactory rather than through register.
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(typeQualifier23));
        ComponentFactory profileVariant = ComponentFactory.VARIANT_15;
        BeanDefinition typeQualifier24 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ProfileService.class), null, profileVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier24, moduleBuilder);
        ComponentFactory flagSupplierVariant = ComponentFactory.VARIANT_16;
        BeanDefinition typeQualifier25 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FlagSupplier.class), null, flagSupplierVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier25, moduleBuilder);
        ComponentFactory secretStoreVariant = ComponentFactory.VARIANT_17;
        BeanDefinition typeQualifier26 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SecretStoreHolder.class), null, secretStoreVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier26, moduleBuilder);
        ComponentFactory remoteConfigVariant = ComponentFactory.VARIANT_18;
        BeanDefinition typeQualifier27 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(RemoteConfigFetcher.class), null, remoteConfigVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier27, moduleBuilder);
        ComponentFactory outageCheckerVariant = ComponentFactory.VARIANT_19;
        BeanDefinition typeQualifier28 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(OutageChecker.class), null, outageCheckerVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier28, moduleBuilder);
        ComponentFactory userHolderVariant = ComponentFactory.VARIANT_20;
        BeanDefinition typeQualifier29 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(UserHolder.class), null, userHolderVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier29, moduleBuilder);
        ComponentFactory biometricCheckerVariant = ComponentFactory.VARIANT_22;
        BeanDefinition typeQualifier30 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BiometricChecker.class), null, biometricCheckerVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier30, moduleBuilder);
        ComponentFactory credentialVariant = ComponentFactory.VARIANT_23;
        BeanDefinition typeQualifier31 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CredentialHolder.class), null, credentialVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier31, moduleBuilder);
        ComponentFactory pinPatternVariant = ComponentFactory.VARIANT_24;
        BeanDefinition typeQualifier32 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PinPatternChecker.class), null, pinPatternVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier32, moduleBuilder);
        ComponentFactory tokenHolderVariant = ComponentFactory.VARIANT_25;
        BeanDefinition typeQualifier33 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TokenHolder.class), null, tokenHolderVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier33, moduleBuilder);
        ComponentFactory sessionValidatorVariant = ComponentFactory.VARIANT_26;
        BeanDefinition typeQualifier34 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SessionValidator.class), null, sessionValidatorVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier34, moduleBuilder);
        ComponentFactory locationProvider3Variant = ComponentFactory.VARIANT_27;
        BeanDefinition typeQualifier35 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LocationProvider3.class), null, locationProvider3Variant, beanKind, java.util.Collections.emptyList());
        // LocationProvider3 is also indexed directly. ServiceFactory2 case 14 looks it up by this
        // class, so if the definition were removed, creating a PoiLocationProvider would fail with
        // Koin's missing-definition error.
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(typeQualifier35));
        ComponentFactory locationProviderVariant = ComponentFactory.VARIANT_28;
        // LocationProvider, registered here, and LocationProvider2, registered further down, are
        // the other two location inputs to PoiLocationProvider.
        BeanDefinition typeQualifier36 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LocationProvider.class), null, locationProviderVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier36, moduleBuilder);
        // VARIANT_29 is the last ComponentFactory value used, which completes the range from 0 to
        // 29 with no value reused.
        ComponentFactory languageSetterVariant = ComponentFactory.VARIANT_29;
        BeanDefinition typeQualifier37 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, languageSetterVariant, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier37, moduleBuilder);
        // The reloader that ProfileRepository hands to SetLanguage: restarts the app in the new language.
        kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, flags.FeatureFlagRepository> reloaderFactory =
                (scope, params) -> new flags.FeatureFlagRepository(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
        // Unlike the others, this definition's function is an inline lambda. It ignores the
        // parameters and builds a FeatureFlagRepository from the Android context of the resolving
        // scope, which Koin's androidContext can provide only if a context was supplied when Koin
        // started.
        BeanDefinition reloaderDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(flags.FeatureFlagRepository.class), null, reloaderFactory, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(reloaderDefinition, moduleBuilder);
        // ServiceFactory resumes at KIND_0 and counts upward, skipping KIND_2, KIND_13 and KIND_24
        // because they were used earlier.
        ServiceFactory configHolderKind = ServiceFactory.KIND_0;
        BeanDefinition typeQualifier38 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ConfigHolder.class), null, configHolderKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier38, moduleBuilder);
        // LocationProvider2 registered here is one of the classes that ServiceFactory2 case 14
        // resolves by type.
        ServiceFactory locationProvider2Kind = ServiceFactory.KIND_1;
        BeanDefinition typeQualifier39 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LocationProvider2.class), null, locationProvider2Kind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier39, moduleBuilder);
        ServiceFactory receiptLoaderKind = ServiceFactory.KIND_3;
        // Consumers find this object by the class passed here, DashboardLoader; the names of the
        // surrounding local variables have no effect on resolution.
        BeanDefinition typeQualifier40 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DashboardLoader.class), null, receiptLoaderKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier40, moduleBuilder);
        ServiceFactory gasPumpKind = ServiceFactory.KIND_4;
        BeanDefinition typeQualifier41 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(GasPumpAllocationSource.class), null, gasPumpKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier41, moduleBuilder);
        ServiceFactory poiRepositoryKind = ServiceFactory.KIND_5;
        BeanDefinition typeQualifier42 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PoiRepository.class), null, poiRepositoryKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier42, moduleBuilder);
        ServiceFactory dashboardSourceKind = ServiceFactory.KIND_6;
        BeanDefinition typeQualifier43 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CarLoader.class), null, dashboardSourceKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier43, moduleBuilder);
        ServiceFactory carWashKind = ServiceFactory.KIND_7;
        BeanDefinition typeQualifier44 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CarWashProductsLoader.class), null, carWashKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier44, moduleBuilder);
        ServiceFactory cipherProviderKind = ServiceFactory.KIND_8;
        // CipherProvider, registered under KIND_8, is one of the inputs that ServiceFactory2 case
        // 1 resolves from the current scope for EngineProvider.
        BeanDefinition typeQualifier45 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CipherProvider.class), null, cipherProviderKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier45, moduleBuilder);
        ServiceFactory receiptDetailKind = ServiceFactory.KIND_9;
        BeanDefinition typeQualifier46 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ReceiptDetailLoader.class), null, receiptDetailKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier46, moduleBuilder);
        ServiceFactory receiptLoaderKind2 = ServiceFactory.KIND_10;
        BeanDefinition typeQualifier47 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ReceiptLoader.class), null, receiptLoaderKind2, beanKind, java.util.Collections.emptyList());
        // ReceiptLoader is the fourth definition that is indexed directly with a
        // FactoryInstanceFactory.
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(typeQualifier47));
        ServiceFactory transactionPagerKind = ServiceFactory.KIND_11;
        BeanDefinition typeQualifier48 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TransactionPager.class), null, transactionPagerKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier48, moduleBuilder);
        ServiceFactory sessionHolderKind = ServiceFactory.KIND_12;
        BeanDefinition typeQualifier49 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SessionHolder.class), null, sessionHolderKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier49, moduleBuilder);
        ServiceFactory labelLoaderKind = ServiceFactory.KIND_14;
        BeanDefinition typeQualifier50 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LabelLoader.class), null, labelLoaderKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier50, moduleBuilder);
        ServiceFactory preferencesKind = ServiceFactory.KIND_15;
        BeanDefinition typeQualifier51 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PreferencesHolder.class), null, preferencesKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier51, moduleBuilder);
        ServiceFactory receiptEmailKind = ServiceFactory.KIND_16;
        BeanDefinition typeQualifier52 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ReceiptEmailStore.class), null, receiptEmailKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier52, moduleBuilder);
        ServiceFactory databaseQueryKind = ServiceFactory.KIND_17;
        BeanDefinition typeQualifier53 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DatabaseQueryRunner.class), null, databaseQueryKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier53, moduleBuilder);
        ServiceFactory serviceBundleKind = ServiceFactory.KIND_18;
        BeanDefinition typeQualifier54 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ServiceBundle.class), null, serviceBundleKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier54, moduleBuilder);
        ServiceFactory imageUrlKind = ServiceFactory.KIND_19;
        BeanDefinition typeQualifier55 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ImageUrlBuilder.class), null, imageUrlKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier55, moduleBuilder);
        ServiceFactory promotionKind = ServiceFactory.KIND_20;
        BeanDefinition typeQualifier56 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PromotionLoader.class), null, promotionKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier56, moduleBuilder);
        ServiceFactory promotionDetailKind = ServiceFactory.KIND_21;
        BeanDefinition typeQualifier57 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PromotionDetailRepository.class), null, promotionDetailKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier57, moduleBuilder);
        ServiceFactory newsPromotionKind = ServiceFactory.KIND_22;
        BeanDefinition typeQualifier58 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(NewsPromotionLoader.class), null, newsPromotionKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier58, moduleBuilder);
        ServiceFactory benefitLoaderKind = ServiceFactory.KIND_23;
        BeanDefinition typeQualifier59 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BenefitLoader.class), null, benefitLoaderKind, beanKind, java.util.Collections.emptyList());
        // BenefitLoader is the fifth definition added through indexPrimaryType.
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(typeQualifier59));
        ServiceFactory benefitDetailKind = ServiceFactory.KIND_25;
        BeanDefinition typeQualifier60 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BenefitDetailRepository.class), null, benefitDetailKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier60, moduleBuilder);
        ServiceFactory oneTimeCodeKind = ServiceFactory.KIND_26;
        BeanDefinition typeQualifier61 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(OneTimeCodeRepository.class), null, oneTimeCodeKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier61, moduleBuilder);
        ServiceFactory benefitTermsKind = ServiceFactory.KIND_27;
        BeanDefinition typeQualifier62 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BenefitTermsRepository.class), null, benefitTermsKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier62, moduleBuilder);
        ServiceFactory channelRefKind = ServiceFactory.KIND_28;
        BeanDefinition typeQualifier63 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ChannelRef.class), null, channelRefKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier63, moduleBuilder);
        ServiceFactory cacheRefKind = ServiceFactory.KIND_29;
        BeanDefinition typeQualifier64 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CacheRef.class), null, cacheRefKind, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier64, moduleBuilder);
        // The remaining ServiceFactory2 constants run upward from FACTORY_0, skipping 5, 16, 18
        // and 19 because they were used earlier. FACTORY_0 builds a StoreRef around the network
        // scope's DeviceRegistrar.
        ServiceFactory2 storeRefFactory = ServiceFactory2.FACTORY_0;
        BeanDefinition typeQualifier65 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(StoreRef.class), null, storeRefFactory, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier65, moduleBuilder);
        ServiceFactory2 engineProviderFactory = ServiceFactory2.FACTORY_1;
        // FACTORY_1 is the ServiceFactory2 case that mixes the most sources. EngineProvider needs
        // a session holder, the network DeviceRegistrar, AppSettings, an InMemoryCookieJar and a
        // CipherProvider, all resolved before the constructor runs.
        BeanDefinition typeQualifier66 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(EngineProvider.class), null, engineProviderFactory, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier66, moduleBuilder);
        ServiceFactory2 assetSourceFactory = ServiceFactory2.FACTORY_2;
        // FACTORY_2 pairs the Android context with AppDispatchers, so resolving AssetSource
        // requires Koin to have been started with an Android context.
        BeanDefinition typeQualifier67 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AssetSource.class), null, assetSourceFactory, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier67, moduleBuilder);
        ServiceFactory2 messagePageFactory = ServiceFactory2.FACTORY_3;
        // FACTORY_3, FACTORY_4 and FACTORY_6 each wrap a DetailFeatureDefinition looked up in the
        // network scope, one for each of the three message loader classes.
        BeanDefinition typeQualifier68 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MessagePageLoader.class), null, messagePageFactory, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier68, moduleBuilder);
        ServiceFactory2 messageLoaderFactory = ServiceFactory2.FACTORY_4;
        BeanDefinition typeQualifier69 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MessageLoader.class), null, messageLoaderFactory, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier69, moduleBuilder);
        ServiceFactory2 messageDetailFactory = ServiceFactory2.FACTORY_6;
        BeanDefinition typeQualifier70 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MessageDetailLoader.class), null, messageDetailFactory, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier70, moduleBuilder);
        ServiceFactory2 sinkRefFactory = ServiceFactory2.FACTORY_7;
        BeanDefinition typeQualifier71 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SinkRef.class), null, sinkRefFactory, beanKind, java.util.Collections.emptyList());
        // SinkRef is the sixth and last definition added through indexPrimaryType.
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(typeQualifier71));
        ServiceFactory2 enginePairFactory = ServiceFactory2.FACTORY_8;
        // FACTORY_8 combines the BiometricDepsHolder defined above with the network
        // DeviceRegistrar.
        BeanDefinition typeQualifier72 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(EnginePair.class), null, enginePairFactory, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier72, moduleBuilder);
        ServiceFactory2 marketingFactory = ServiceFactory2.FACTORY_9;
        // FACTORY_9 gives MarketingPreferenceSaver both a network DetailFeatureDefinition and
        // AppSettings.
        BeanDefinition typeQualifier73 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MarketingPreferenceSaver.class), null, marketingFactory, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier73, moduleBuilder);
        ServiceFactory2 consentFactory = ServiceFactory2.FACTORY_10;
        BeanDefinition typeQualifier74 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ConsentRepository.class), null, consentFactory, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier74, moduleBuilder);
        ServiceFactory2 engineRefFactory = ServiceFactory2.FACTORY_11;
        // FACTORY_11, FACTORY_12 and FACTORY_13 each build their object from AppSettings alone.
        BeanDefinition typeQualifier75 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(EngineRef.class), null, engineRefFactory, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier75, moduleBuilder);
        ServiceFactory2 sourceRefFactory = ServiceFactory2.FACTORY_12;
        BeanDefinition typeQualifier76 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SourceRef.class), null, sourceRefFactory, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier76, moduleBuilder);
        ServiceFactory2 locationFetcherFactory = ServiceFactory2.FACTORY_13;
        BeanDefinition typeQualifier77 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LocationFetcher.class), null, locationFetcherFactory, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier77, moduleBuilder);
        ServiceFactory2 poiLocationFactory = ServiceFactory2.FACTORY_14;
        // The order of declarations does not matter here. Case 14 resolves its dependencies only
        // when a PoiLocationProvider is requested, so it can use location definitions declared
        // earlier or later in this method.
        BeanDefinition typeQualifier78 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PoiLocationProvider.class), null, poiLocationFactory, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier78, moduleBuilder);
        ServiceFactory2 clientBundleFactory = ServiceFactory2.FACTORY_15;
        // FACTORY_15 draws on two scopes: AuthApiClient comes from the network scope, and
        // ConnectionPool comes from the scope doing the resolving.
        BeanDefinition typeQualifier79 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ClientBundle.class), null, clientBundleFactory, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier79, moduleBuilder);
        ServiceFactory2 payloadSenderFactory = ServiceFactory2.FACTORY_17;
        // FACTORY_17 is the last constant used, so each ServiceFactory2 value from FACTORY_0 to
        // FACTORY_19 backs exactly one definition.
        BeanDefinition typeQualifier80 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PayloadSender.class), null, payloadSenderFactory, beanKind, java.util.Collections.emptyList());
        StringBuilderUtils.register(typeQualifier80, moduleBuilder);
        // The Unit result satisfies the Kotlin Function1 contract; the module's contents are the
        // side effect of this call.
        return Unit.INSTANCE;
    }
}
