/*
 * Supplies the definition functions for 20 of the Koin factory definitions declared in
 * ModuleDefinition. A single class serves all 20: the index stored at construction picks a branch
 * in invoke, which Koin calls with the resolving Scope and a ParametersHolder. Network-facing
 * dependencies come from the Koin scope with id SCOPE_NETWORK, while settings, dispatchers,
 * location helpers and similar objects come from the scope doing the resolving. Several branches
 * also need the Android context. The ParametersHolder is never read, so callers cannot pass
 * construction arguments through it.
 */
package app.factory;

import org.koin.android.ext.koin.ModuleExtKt;

import android.content.Context;

import app.api.AgreementRepository;
import app.api.AppSettings;
import app.api.AuthApiClient;
import app.api.DetailFeatureDefinition;
import app.api.DeviceRegistrar;
import app.api.TokenApiClient;
import app.asset.index.AssetSource;
import app.asset.index.ConsentRepository;
import app.asset.index.EngineProvider;
import app.asset.index.EnginePair;
import app.asset.index.EngineRef;
import app.asset.index.SinkRef;
import app.asset.index.SourceRef;
import app.asset.index.StoreRef;
import app.asset.index.TokenSource;
import app.auth3.BiometricDepsHolder;
import app.auth3.StoreHolder;
import app.auth3.StoreRemover;
import app.auth3.TermsSubmitter;
import app.cookies.InMemoryCookieJar;
import app.deps.ClientBundle;
import app.di2.AppQualifiers;
import app.dispatch.AppDispatchers;
import app.holders.PoiInformationFetcher;
import app.location.LocationFetcher;
import app.location.PoiLocationProvider;
import app.map.work.ConnectionPool;
import app.session.SessionHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import messages.MessageDetailLoader;
import messages.MessageLoader;
import messages.MessagePageLoader;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * A Kotlin Lambda of arity 2, matching Koin's definition shape of (Scope, ParametersHolder) to
 * instance; ModuleDefinition uses the constants declared below as definition functions.
 */
public final class ServiceFactory2 extends Lambda implements Function2 {
    /**
     * FACTORY_n is constructed with index n, and invoke's case n must build the class that
     * ModuleDefinition registers with FACTORY_n. For example, FACTORY_7 goes to case 7 and yields
     * a SinkRef, which matches the SinkRef definition.
     */
    public static final ServiceFactory2 FACTORY_0 = new ServiceFactory2(2, 0);
    public static final ServiceFactory2 FACTORY_1 = new ServiceFactory2(2, 1);
    public static final ServiceFactory2 FACTORY_2 = new ServiceFactory2(2, 2);
    public static final ServiceFactory2 FACTORY_3 = new ServiceFactory2(2, 3);
    public static final ServiceFactory2 FACTORY_4 = new ServiceFactory2(2, 4);
    public static final ServiceFactory2 FACTORY_5 = new ServiceFactory2(2, 5);
    public static final ServiceFactory2 FACTORY_6 = new ServiceFactory2(2, 6);
    public static final ServiceFactory2 FACTORY_7 = new ServiceFactory2(2, 7);
    public static final ServiceFactory2 FACTORY_8 = new ServiceFactory2(2, 8);
    public static final ServiceFactory2 FACTORY_9 = new ServiceFactory2(2, 9);
    public static final ServiceFactory2 FACTORY_10 = new ServiceFactory2(2, 10);
    public static final ServiceFactory2 FACTORY_11 = new ServiceFactory2(2, 11);
    public static final ServiceFactory2 FACTORY_12 = new ServiceFactory2(2, 12);
    public static final ServiceFactory2 FACTORY_13 = new ServiceFactory2(2, 13);
    public static final ServiceFactory2 FACTORY_14 = new ServiceFactory2(2, 14);
    public static final ServiceFactory2 FACTORY_15 = new ServiceFactory2(2, 15);
    public static final ServiceFactory2 FACTORY_16 = new ServiceFactory2(2, 16);
    public static final ServiceFactory2 FACTORY_17 = new ServiceFactory2(2, 17);
    public static final ServiceFactory2 FACTORY_18 = new ServiceFactory2(2, 18);
    public static final ServiceFactory2 FACTORY_19 = new ServiceFactory2(2, 19);
    /**
     * The branch selector read by invoke; because it is final, a constant's branch cannot change
     * after construction.
     */
    public final int index;

    /**
     * i is the arity passed to Lambda and is 2 for every constant here; i2 becomes the index.
     */
    public ServiceFactory2(int i, int i2) {
        super(i);
        this.index = i2;
    }

    /**
     * Switches on index, casts the first argument to Scope and the second to ParametersHolder,
     * resolves that branch's dependencies and returns a new object. Because the definitions use
     * Kind.Factory, every lookup runs the branch again.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Scope params = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Qualifier qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // Koin's getScope looks up an existing scope by id and fails if no scope named
                // SCOPE_NETWORK has been created. StoreRef and the other network-backed classes
                // can therefore be resolved only after that scope exists.
                DeviceRegistrar deviceRegistrar0 = (DeviceRegistrar) params.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null);
                return new StoreRef(deviceRegistrar0);
            case 1:
                Scope params2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                // Dependencies are fetched in constructor order, and a failure on any one of them
                // stops the branch before EngineProvider is built.
                SessionHolder sessionManager = (SessionHolder) params2.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null);
                Qualifier qualifier2 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                DeviceRegistrar deviceRegistrar = (DeviceRegistrar) params2.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null);
                AppSettings appSettings = (AppSettings) params2.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                InMemoryCookieJar inMemoryCookieJar = (InMemoryCookieJar) params2.get(Reflection.getOrCreateKotlinClass(InMemoryCookieJar.class), null, null);
                // CipherProvider is resolved from the current scope by class; ModuleDefinition
                // declares it as a root-scope factory.
                CipherProvider cipherProvider = (CipherProvider) params2.get(Reflection.getOrCreateKotlinClass(CipherProvider.class), null, null);
                return new EngineProvider(sessionManager, deviceRegistrar, appSettings, inMemoryCookieJar, cipherProvider);
            case 2:
                Scope params3 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                // androidContext needs Koin to have been started with an Android context; without
                // one, this branch throws before AssetSource is created.
                Context context = ModuleExtKt.androidContext(params3);
                AppDispatchers appDispatchers = (AppDispatchers) params3.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null);
                return new AssetSource(context, appDispatchers);
            case 3:
                Scope params4 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Qualifier qualifier3 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                DetailFeatureDefinition definition3 = (DetailFeatureDefinition) params4.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DetailFeatureDefinition.class), null, null);
                return new MessagePageLoader(definition3);
            case 4:
                Scope params5 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Qualifier qualifier4 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                DetailFeatureDefinition definition4 = (DetailFeatureDefinition) params5.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DetailFeatureDefinition.class), null, null);
                return new MessageLoader(definition4);
            case 5:
                Scope params6 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Qualifier qualifier5 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                DeviceRegistrar deviceRegistrar5 = (DeviceRegistrar) params6.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null);
                return new StoreHolder(deviceRegistrar5);
            case 6:
                Scope params7 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Qualifier qualifier6 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                DetailFeatureDefinition definition6 = (DetailFeatureDefinition) params7.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DetailFeatureDefinition.class), null, null);
                return new MessageDetailLoader(definition6);
            case 7:
                Scope params8 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                Qualifier qualifier7 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                DeviceRegistrar deviceRegistrar7 = (DeviceRegistrar) params8.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null);
                return new SinkRef(deviceRegistrar7);
            case 8:
                Scope params9 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                // BiometricDepsHolder comes from the resolving scope and DeviceRegistrar comes
                // from the network scope, so EnginePair depends on both scopes.
                BiometricDepsHolder biometricDepsHolder = (BiometricDepsHolder) params9.get(Reflection.getOrCreateKotlinClass(BiometricDepsHolder.class), null, null);
                Qualifier qualifier8 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                DeviceRegistrar deviceRegistrar8 = (DeviceRegistrar) params9.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null);
                return new EnginePair(biometricDepsHolder, deviceRegistrar8);
            case 9:
                Scope params10 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                Qualifier qualifier9 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                DetailFeatureDefinition definition9 = (DetailFeatureDefinition) params10.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DetailFeatureDefinition.class), null, null);
                // MarketingPreferenceSaver is the only message-side class here that takes
                // AppSettings in addition to the network DetailFeatureDefinition.
                AppSettings appSettings9 = (AppSettings) params10.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                return new MarketingPreferenceSaver(definition9, appSettings9);
            case 10:
                Scope params11 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                Qualifier qualifier10 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                DetailFeatureDefinition definition10 = (DetailFeatureDefinition) params11.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DetailFeatureDefinition.class), null, null);
                return new ConsentRepository(definition10);
            case 11:
                Scope params12 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                AppSettings appSettings2 = (AppSettings) params12.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                return new EngineRef(appSettings2);
            case 12:
                Scope params13 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                AppSettings appSettings3 = (AppSettings) params13.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                return new SourceRef(appSettings3);
            case 13:
                Scope params14 = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                AppSettings appSettings4 = (AppSettings) params14.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                return new LocationFetcher(appSettings4);
            case 14:
                Scope params15 = (Scope) obj;
                ParametersHolder it15 = (ParametersHolder) obj2;
                // This branch has the most inputs: an Android context plus five objects from the
                // resolving scope. LocationProvider2, LocationProvider, LocationProvider3 and
                // PoiInformationFetcher are all declared in ModuleDefinition, so removing any one
                // of them there makes this lookup fail.
                Context context2 = ModuleExtKt.androidContext(params15);
                LocationProvider2 locationProvider2 = (LocationProvider2) params15.get(Reflection.getOrCreateKotlinClass(LocationProvider2.class), null, null);
                LocationProvider locationProvider = (LocationProvider) params15.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null);
                LocationProvider3 locationProvider3 = (LocationProvider3) params15.get(Reflection.getOrCreateKotlinClass(LocationProvider3.class), null, null);
                PoiInformationFetcher poiInformationFetcher = (PoiInformationFetcher) params15.get(Reflection.getOrCreateKotlinClass(PoiInformationFetcher.class), null, null);
                SessionHolder sessionManager2 = (SessionHolder) params15.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null);
                return new PoiLocationProvider(context2, locationProvider2, locationProvider, locationProvider3, poiInformationFetcher, sessionManager2);
            case 15:
                Scope params16 = (Scope) obj;
                ParametersHolder it16 = (ParametersHolder) obj2;
                Qualifier qualifier11 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // AuthApiClient comes from the network scope, while ConnectionPool comes from the
                // resolving scope.
                AuthApiClient authApiClient = (AuthApiClient) params16.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(AuthApiClient.class), null, null);
                ConnectionPool connectionPool = (ConnectionPool) params16.get(Reflection.getOrCreateKotlinClass(ConnectionPool.class), null, null);
                return new ClientBundle(authApiClient, connectionPool);
            case 16:
                Scope params17 = (Scope) obj;
                ParametersHolder it17 = (ParametersHolder) obj2;
                Qualifier qualifier12 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                AgreementRepository agreementRepository = (AgreementRepository) params17.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(AgreementRepository.class), null, null);
                return new TermsSubmitter(agreementRepository);
            case 17:
                Scope params18 = (Scope) obj;
                ParametersHolder it18 = (ParametersHolder) obj2;
                // PayloadSender needs nothing from the network scope; it takes only the
                // dispatchers.
                AppDispatchers appDispatchers2 = (AppDispatchers) params18.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null);
                return new PayloadSender(appDispatchers2);
            case 18:
                Scope params19 = (Scope) obj;
                ParametersHolder it19 = (ParametersHolder) obj2;
                Qualifier qualifier13 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                TokenApiClient tokenApiClient = (TokenApiClient) params19.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(TokenApiClient.class), null, null);
                return new TokenSource(tokenApiClient);
            // Catches index 19 (FACTORY_19) and any other value outside 0 to 18, returning a
            // StoreRemover built on the network AgreementRepository. A new constant added without
            // its own case would also end up building a StoreRemover.
            default:
                Scope params20 = (Scope) obj;
                ParametersHolder it20 = (ParametersHolder) obj2;
                Qualifier qualifier14 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                AgreementRepository agreementRepository2 = (AgreementRepository) params20.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(AgreementRepository.class), null, null);
                return new StoreRemover(agreementRepository2);
        }
    }
}
