/*
 * Builds application components on demand for Koin, shaped as Koin definition bodies. Each
 * ComponentFactory instance is a two-argument function that receives the resolving Scope and a
 * ParametersHolder, and invoke switches on the instance's kind to construct one component and
 * return it. Dependencies come from three places: the calling scope itself, the Koin scope whose
 * id is "SCOPE_NETWORK", and the Android Context registered with Koin. Before a factory runs, the
 * network scope must already exist and every type it looks up must have a definition; otherwise
 * the lookup throws and no component is built.
 */
package app.factory;

import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;

import app.api.AgreementRepository;
import app.api.AppSettings;
import app.api.DeviceRegistrar;
import app.api.StorageFeatureDefinition;
import app.auth3.BiometricCipherFactory;
import app.auth3.BiometricDepsHolder;
import app.auth3.CodeSender;
import app.auth3.DataStoreHolder;
import app.auth3.FlagSupplier;
import app.auth3.SecretStoreHolder;
import app.auth3.StoreWriter;
import app.auth3.TermsFetcher;
import app.dispatch.AppDispatchers;
import kotlin.jvm.internal.Lambda;
import app.storage.EncryptedPrefs;
import app.di2.AppQualifiers;
import kotlin.jvm.functions.Function2;
import app.holders.PoiDistanceFetcher;
import app.holders.PoiInformationFetcher;
import app.holders.ValueHolder;
import app.cookies.InMemoryCookieJar;
import app.map.work.ConnectionPool;
import org.koin.core.scope.Scope;
import flags.FeatureFlagRepository;
import org.koin.core.qualifier.Qualifier;
import app.localize.LocalizationManager;
import app.rootcheck.DeviceSetupStep;
import app.rootcheck.DeviceSyncService;
import app.rootcheck.ProfileService;
import app.rootcheck.RootCheckPolicy;
import app.rootcheck.RootStatusChecker;
import org.koin.core.parameter.ParametersHolder;
import app.session.SessionHolder;
import app.outage2.RemoteConfigFetcher;
import app.outage2.OutageChecker;

import android.content.Context;

/**
 * Extending Kotlin's Lambda and implementing Function2 makes each instance a Kotlin function
 * object. Function2 is used raw here, so invoke takes and returns Object, and type checking
 * happens only through the casts inside each branch.
 */
public final class ComponentFactory extends Lambda implements Function2 {

    /**
     * The constants are created once, at class load, and then reused. The only state an instance
     * holds is its final kind, so one constant can serve every definition that needs that kind.
     * Every constant passes an arity of 2, which matches invoke's two parameters.
     */
    public static final ComponentFactory VARIANT_0 = new ComponentFactory(2, 0);
    public static final ComponentFactory VARIANT_1 = new ComponentFactory(2, 1);
    public static final ComponentFactory VARIANT_10 = new ComponentFactory(2, 10);
    public static final ComponentFactory VARIANT_11 = new ComponentFactory(2, 11);
    public static final ComponentFactory VARIANT_12 = new ComponentFactory(2, 12);
    public static final ComponentFactory VARIANT_13 = new ComponentFactory(2, 13);
    public static final ComponentFactory VARIANT_14 = new ComponentFactory(2, 14);
    public static final ComponentFactory VARIANT_15 = new ComponentFactory(2, 15);
    public static final ComponentFactory VARIANT_16 = new ComponentFactory(2, 16);
    public static final ComponentFactory VARIANT_17 = new ComponentFactory(2, 17);
    public static final ComponentFactory VARIANT_18 = new ComponentFactory(2, 18);
    public static final ComponentFactory VARIANT_19 = new ComponentFactory(2, 19);
    public static final ComponentFactory VARIANT_2 = new ComponentFactory(2, 2);
    public static final ComponentFactory VARIANT_20 = new ComponentFactory(2, 20);
    public static final ComponentFactory VARIANT_21 = new ComponentFactory(2, 21);
    public static final ComponentFactory VARIANT_22 = new ComponentFactory(2, 22);
    public static final ComponentFactory VARIANT_23 = new ComponentFactory(2, 23);
    public static final ComponentFactory VARIANT_24 = new ComponentFactory(2, 24);
    public static final ComponentFactory VARIANT_25 = new ComponentFactory(2, 25);
    public static final ComponentFactory VARIANT_26 = new ComponentFactory(2, 26);
    public static final ComponentFactory VARIANT_27 = new ComponentFactory(2, 27);
    public static final ComponentFactory VARIANT_28 = new ComponentFactory(2, 28);
    public static final ComponentFactory VARIANT_29 = new ComponentFactory(2, 29);
    public static final ComponentFactory VARIANT_3 = new ComponentFactory(2, 3);
    public static final ComponentFactory VARIANT_4 = new ComponentFactory(2, 4);
    public static final ComponentFactory VARIANT_5 = new ComponentFactory(2, 5);
    public static final ComponentFactory VARIANT_6 = new ComponentFactory(2, 6);
    public static final ComponentFactory VARIANT_7 = new ComponentFactory(2, 7);
    public static final ComponentFactory VARIANT_8 = new ComponentFactory(2, 8);
    public static final ComponentFactory VARIANT_9 = new ComponentFactory(2, 9);

    /**
     * Selects the switch branch in invoke. Values 0 through 28 have their own case, and any other
     * value takes the default branch. VARIANT_29 is one such value, so kind 29 builds the default
     * branch's ProfileRepository.
     */
    public final int kind;

    /**
     * The arity goes to Lambda, which reports it as the function's parameter count. The kind is
     * stored unchanged and is never checked against a range, so an unmatched value silently takes
     * the default branch.
     */
    public ComponentFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    // Each instance builds one kind of component, selected by its kind.
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch first casts p1 to Scope and p2 to ParametersHolder, so a call with other
        // argument types fails with ClassCastException before any lookup. Each get call passes a
        // null qualifier and null parameters, which resolves the unqualified definition of the
        // requested Kotlin class.
        switch (this.kind) {
            case 0: {
                Scope params2 = (Scope) p1;
                ParametersHolder scopeHolder = (ParametersHolder) p2;
                Qualifier qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // Koin's getScope finds an already created scope by its id and throws if no scope
                // with that id exists. This branch, and every other branch that reads
                // SCOPE_NETWORK, therefore needs that scope opened before it is invoked.
                AgreementRepository agreementRepository = (AgreementRepository) params2.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(AgreementRepository.class), null, null);
                return new TermsFetcher(agreementRepository);
            }
            case 1: {
                Scope params3 = (Scope) p1;
                ParametersHolder scopeHolder2 = (ParametersHolder) p2;
                Qualifier qualifier2 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // This is the same network-scope lookup as case 0. Whether TermsFetcher and
                // StoreWriter share one repository instance depends on how AgreementRepository is
                // defined in that scope (single versus factory).
                AgreementRepository agreementRepository2 = (AgreementRepository) params3.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(AgreementRepository.class), null, null);
                return new StoreWriter(agreementRepository2);
            }
            case 2: {
                Scope params4 = (Scope) p1;
                ParametersHolder scopeHolder3 = (ParametersHolder) p2;
                Qualifier qualifier3 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                DeviceRegistrar deviceRegistrar = (DeviceRegistrar) params4.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null);
                return new PlatformUtils(0);
            }
            case 3: {
                Scope params5 = (Scope) p1;
                ParametersHolder scopeHolder4 = (ParametersHolder) p2;
                Qualifier qualifier4 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                DeviceRegistrar deviceRegistrar2 = (DeviceRegistrar) params5.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null);
                return new RootCheckPolicy(0);
            }
            case 4: {
                Scope params6 = (Scope) p1;
                ParametersHolder scopeHolder5 = (ParametersHolder) p2;
                Qualifier qualifier5 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                DeviceRegistrar deviceRegistrar3 = (DeviceRegistrar) params6.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null);
                // CodeSender takes the DeviceRegistrar that was resolved from the network scope,
                // not from the calling scope.
                return new CodeSender(deviceRegistrar3);
            }
            case 5: {
                Scope params7 = (Scope) p1;
                ParametersHolder scopeHolder6 = (ParametersHolder) p2;
                // The three lookups run in the order written: EncryptedPrefs from the calling
                // scope, then DeviceRegistrar from the network scope, then AppDispatchers from the
                // calling scope. If one is missing, the exception names the first unresolved type,
                // and later lookups are never attempted.
                EncryptedPrefs encryptedPrefs = (EncryptedPrefs) params7.get(Reflection.getOrCreateKotlinClass(EncryptedPrefs.class), null, null);
                Qualifier qualifier6 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                DeviceRegistrar deviceRegistrar4 = (DeviceRegistrar) params7.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null);
                AppDispatchers appDispatchers = (AppDispatchers) params7.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null);
                // The constructor arguments follow the same order as the lookups above: prefs,
                // registrar, dispatchers.
                return new BiometricDepsHolder(encryptedPrefs, deviceRegistrar4, appDispatchers);
            }
            case 6: {
                Scope params8 = (Scope) p1;
                ParametersHolder scopeHolder7 = (ParametersHolder) p2;
                Qualifier qualifier7 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                StorageFeatureDefinition storageFeatureDefinition = (StorageFeatureDefinition) params8.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(StorageFeatureDefinition.class), null, null);
                // PoiInformationFetcher depends only on the StorageFeatureDefinition held by the
                // network scope.
                return new PoiInformationFetcher(storageFeatureDefinition);
            }
            case 7: {
                Scope params9 = (Scope) p1;
                ParametersHolder scopeHolder8 = (ParametersHolder) p2;
                Qualifier qualifier8 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                StorageFeatureDefinition storageFeatureDefinition2 = (StorageFeatureDefinition) params9.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(StorageFeatureDefinition.class), null, null);
                // The storage definition comes from the registry scope, but the LocationProvider is
                // resolved on the ParamsHolder directly.
                LocationProvider poiService = (LocationProvider) params9.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null);
                // Case 28 constructs a LocationProvider from the Android context. A definition
                // built with VARIANT_28 is therefore one way to satisfy the LocationProvider
                // lookup above.
                return new PoiDistanceFetcher(storageFeatureDefinition2, poiService);
            }
            case 8: {
                Scope params10 = (Scope) p1;
                ParametersHolder scopeHolder9 = (ParametersHolder) p2;
                Qualifier qualifier9 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                StorageFeatureDefinition storageFeatureDefinition3 = (StorageFeatureDefinition) params10.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(StorageFeatureDefinition.class), null, null);
                // Cases 6, 7 and 8 read the same StorageFeatureDefinition type from the network
                // scope, so all three share its availability requirement.
                return new ValueHolder(storageFeatureDefinition3);
            }
            case 9: {
                Scope params11 = (Scope) p1;
                ParametersHolder scopeHolder10 = (ParametersHolder) p2;
                // This branch uses four dependencies. SessionHolder, InMemoryCookieJar and
                // ConnectionPool come from the calling scope, and DeviceRegistrar comes from the
                // network scope. CookieCleaner receives them in that lookup order.
                SessionHolder sessionHolder = (SessionHolder) params11.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null);
                Qualifier qualifier10 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                DeviceRegistrar deviceRegistrar5 = (DeviceRegistrar) params11.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null);
                InMemoryCookieJar inMemoryCookieJar = (InMemoryCookieJar) params11.get(Reflection.getOrCreateKotlinClass(InMemoryCookieJar.class), null, null);
                ConnectionPool connectionPool = (ConnectionPool) params11.get(Reflection.getOrCreateKotlinClass(ConnectionPool.class), null, null);
                return new CookieCleaner(sessionHolder, deviceRegistrar5, inMemoryCookieJar, connectionPool);
            }
            case 10: {
                Scope params12 = (Scope) p1;
                ParametersHolder scopeHolder11 = (ParametersHolder) p2;
                AppSettings appSettings = (AppSettings) params12.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                // This branch only reads AppSettings from the calling scope. It never touches
                // SCOPE_NETWORK, so it works even before that scope is created.
                return new DataStoreHolder(appSettings);
            }
            case 11: {
                Scope params13 = (Scope) p1;
                ParametersHolder scopeHolder12 = (ParametersHolder) p2;
                AppSettings appSettings2 = (AppSettings) params13.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                // Like case 10, this needs nothing beyond the calling scope's AppSettings.
                return new AccountHolder(appSettings2);
            }
            case 12: {
                Scope params14 = (Scope) p1;
                ParametersHolder scopeHolder13 = (ParametersHolder) p2;
                Qualifier qualifier11 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                DeviceRegistrar deviceRegistrar6 = (DeviceRegistrar) params14.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null);
                // DeviceSetupStep takes the network-scope DeviceRegistrar as its only dependency.
                return new DeviceSetupStep(deviceRegistrar6);
            }
            case 13: {
                Scope params15 = (Scope) p1;
                ParametersHolder scopeHolder14 = (ParametersHolder) p2;
                Qualifier qualifier12 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                DeviceRegistrar deviceRegistrar7 = (DeviceRegistrar) params15.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null);
                // Here the two sources are mixed. DeviceRegistrar comes from the network scope and
                // AppSettings from the calling scope, and RootStatusChecker takes them in that
                // order.
                AppSettings appSettings3 = (AppSettings) params15.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                return new RootStatusChecker(deviceRegistrar7, appSettings3);
            }
            case 14: {
                Scope params16 = (Scope) p1;
                ParametersHolder scopeHolder15 = (ParametersHolder) p2;
                Qualifier qualifier13 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                AgreementRepository agreementRepository3 = (AgreementRepository) params16.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(AgreementRepository.class), null, null);
                // Cases 14 and 15 resolve AgreementRepository exactly as cases 0 and 1 do, so all
                // four need that definition present in the network scope.
                return new DeviceSyncService(agreementRepository3);
            }
            case 15: {
                Scope params17 = (Scope) p1;
                ParametersHolder scopeHolder16 = (ParametersHolder) p2;
                Qualifier qualifier14 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                AgreementRepository agreementRepository4 = (AgreementRepository) params17.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(AgreementRepository.class), null, null);
                return new ProfileService(agreementRepository4);
            }
            case 16: {
                Scope params18 = (Scope) p1;
                ParametersHolder scopeHolder17 = (ParametersHolder) p2;
                AppSettings appSettings4 = (AppSettings) params18.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                SessionHolder sessionHolder2 = (SessionHolder) params18.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null);
                Qualifier qualifier15 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                DeviceRegistrar deviceRegistrar8 = (DeviceRegistrar) params18.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null);
                return new FlagSupplier(0);
            }
            case 17: {
                Scope params19 = (Scope) p1;
                ParametersHolder scopeHolder18 = (ParametersHolder) p2;
                Qualifier qualifier16 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                DeviceRegistrar deviceRegistrar9 = (DeviceRegistrar) params19.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null);
                // SecretStoreHolder receives the network-scope DeviceRegistrar.
                return new SecretStoreHolder(deviceRegistrar9);
            }
            case 18: {
                Scope params20 = (Scope) p1;
                ParametersHolder scopeHolder19 = (ParametersHolder) p2;
                // Nothing is resolved here, so a new RemoteConfigFetcher is constructed on every
                // invoke. Whether callers see one shared instance depends on the definition type
                // that wraps this factory.
                return new RemoteConfigFetcher();
            }
            case 19: {
                Scope params21 = (Scope) p1;
                ParametersHolder scopeHolder20 = (ParametersHolder) p2;
                // OutageChecker takes the RemoteConfigFetcher from the calling scope, which is the
                // type case 18 builds. A definition made with VARIANT_18 and visible from this
                // scope is one way to supply it.
                RemoteConfigFetcher stateHolder = (RemoteConfigFetcher) params21.get(Reflection.getOrCreateKotlinClass(RemoteConfigFetcher.class), null, null);
                return new OutageChecker(stateHolder);
            }
            case 20: {
                Scope params22 = (Scope) p1;
                ParametersHolder scopeHolder21 = (ParametersHolder) p2;
                Qualifier qualifier17 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                DeviceRegistrar deviceRegistrar10 = (DeviceRegistrar) params22.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null);
                // UserHolder depends only on the network-scope DeviceRegistrar.
                return new UserHolder(deviceRegistrar10);
            }
            case 21: {
                Scope params23 = (Scope) p1;
                ParametersHolder scopeHolder22 = (ParametersHolder) p2;
                // Koin's androidContext reads the Context registered when Koin was started and
                // throws if none was registered. Cases 21, 22, 27 and 28 all depend on it.
                Context context = ModuleExtKt.androidContext(params23);
                return new BiometricCipherFactory(context);
            }
            case 22: {
                Scope params24 = (Scope) p1;
                ParametersHolder scopeHolder23 = (ParametersHolder) p2;
                Context context2 = ModuleExtKt.androidContext(params24);
                // BiometricChecker gets the same Android Context as BiometricCipherFactory in case
                // 21, and no other dependency.
                return new BiometricChecker(context2);
            }
            case 23: {
                Scope params25 = (Scope) p1;
                ParametersHolder scopeHolder24 = (ParametersHolder) p2;
                Qualifier qualifier18 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                DeviceRegistrar deviceRegistrar11 = (DeviceRegistrar) params25.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null);
                // The registrar comes from the network scope and the dispatchers from the calling
                // scope, and CredentialHolder takes them in that order.
                AppDispatchers appDispatchers2 = (AppDispatchers) params25.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null);
                return new CredentialHolder(deviceRegistrar11, appDispatchers2);
            }
            case 24: {
                Scope params26 = (Scope) p1;
                ParametersHolder scopeHolder25 = (ParametersHolder) p2;
                // This branch has no dependencies, so it builds a new PinPatternChecker on every
                // invoke and never fails on a missing definition.
                return new PinPatternChecker();
            }
            case 25: {
                Scope params27 = (Scope) p1;
                ParametersHolder scopeHolder26 = (ParametersHolder) p2;
                SessionHolder sessionHolder3 = (SessionHolder) params27.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null);
                // TokenHolder depends only on the calling scope's SessionHolder, so it works
                // without SCOPE_NETWORK.
                return new TokenHolder(sessionHolder3);
            }
            case 26: {
                Scope params28 = (Scope) p1;
                ParametersHolder scopeHolder27 = (ParametersHolder) p2;
                SessionHolder sessionHolder4 = (SessionHolder) params28.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null);
                Qualifier qualifier19 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                DeviceRegistrar deviceRegistrar12 = (DeviceRegistrar) params28.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null);
                // SessionValidator combines the calling scope's SessionHolder with the network
                // scope's DeviceRegistrar, in that order.
                return new SessionValidator(sessionHolder4, deviceRegistrar12);
            }
            case 27: {
                Scope params29 = (Scope) p1;
                ParametersHolder scopeHolder28 = (ParametersHolder) p2;
                Context context3 = ModuleExtKt.androidContext(params29);
                // LocationProvider3 is built from the Android Context alone.
                return new LocationProvider3(context3);
            }
            case 28: {
                Scope params30 = (Scope) p1;
                ParametersHolder scopeHolder29 = (ParametersHolder) p2;
                // This branch builds LocationProvider inline from the Android Context. That is the
                // same type case 7 looks up from its calling scope.
                return new LocationProvider(ModuleExtKt.androidContext(params30));
            }
            default: {
                Scope params31 = (Scope) p1;
                ParametersHolder scopeHolder30 = (ParametersHolder) p2;
                Qualifier qualifier20 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // The default branch runs for kind 29 and for any value without a case. For
                // example, VARIANT_29.invoke(scope, params) matches no label, lands here, and
                // returns a ProfileRepository. LocalizationManager is the only dependency read
                // from the network scope, while AppSettings, FeatureFlagRepository and
                // AppDispatchers come from the calling scope.
                LocalizationManager remoteSource = (LocalizationManager) params31.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(LocalizationManager.class), null, null);
                AppSettings appSettings5 = (AppSettings) params31.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                FeatureFlagRepository poiService2 = (FeatureFlagRepository) params31.get(Reflection.getOrCreateKotlinClass(FeatureFlagRepository.class), null, null);
                AppDispatchers appDispatchers3 = (AppDispatchers) params31.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null);
                // The arguments are passed in lookup order: remote source, settings, reloader,
                // dispatchers.
                return new ProfileRepository(remoteSource, appSettings5, poiService2, appDispatchers3);
            }
        }
    }
}
