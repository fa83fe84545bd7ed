/*
 * Supplies Koin definition lambdas. Each shared KIND_n instance holds a fixed kind number. When
 * Koin calls invoke with the requesting Scope and a ParametersHolder, the switch on that number
 * resolves the needed dependencies and returns one object. Dependencies come from two places: the
 * requesting scope itself, and the scope registered under the id "SCOPE_NETWORK", reached through
 * get_koin().getScope. The types taken from each place vary by case. Apart from the fixed kind, no
 * state is held between calls, so one instance can serve any number of resolutions.
 */
package app.factory;

import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.internal.Reflection;

import app.api.AppSettings;
import app.api.ConfigFeatureDefinition;
import app.api.DeviceRegistrar;
import app.api.SessionFeatureDefinition;
import app.api.TransactionsService;
import app.asset.index.CacheRef;
import app.asset.index.ChannelRef;
import app.asset.index.ClientRef;
import app.auth3.BiometricDeps;
import app.auth3.SecretKeySaver;
import app.benefit.BenefitDetailRepository;
import app.benefit.BenefitTermsRepository;
import app.benefit.OneTimeCodeRepository;
import app.benefit.PromotionDetailRepository;
import app.di2.AppQualifiers;
import app.dispatch.AppDispatchers;
import app.flow3.BenefitLoader;
import app.flow3.NewsPromotionLoader;
import app.flow3.PromotionLoader;
import app.localize.LocalizationManager;
import app.storage.EncryptedPrefs;
import app.session.SessionHolder;
import app.storage.StorageHolder;
import app.transactions.data.LabelLoader;
import app.transactions.data.PreferencesHolder;
import app.transactions.data.ReceiptEmailStore;
import app.transactions.data.ServiceBundle;
import app.transactions.data.TransactionPager;
import dashboard.CarLoader;
import dashboard.CarWashProductsLoader;
import dashboard.GasPumpAllocationSource;
import dashboard.PoiRepository;
import dashboard.ReceiptDetailLoader;
import dashboard.ReceiptLoader;
import dashboard.VendorPickStorage;

// Dependency definitions; kind selects which object is built from the scope.
public final class ServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Each constant passes arity 2, which matches the two arguments invoke takes, and one kind
     * from 0 to 29. The constants carry no other state, so any definition that needs a given kind
     * can share the same instance.
     */
    public static final ServiceFactory KIND_0 = new ServiceFactory(2, 0);
    public static final ServiceFactory KIND_1 = new ServiceFactory(2, 1);
    public static final ServiceFactory KIND_2 = new ServiceFactory(2, 2);
    public static final ServiceFactory KIND_3 = new ServiceFactory(2, 3);
    public static final ServiceFactory KIND_4 = new ServiceFactory(2, 4);
    public static final ServiceFactory KIND_5 = new ServiceFactory(2, 5);
    public static final ServiceFactory KIND_6 = new ServiceFactory(2, 6);
    public static final ServiceFactory KIND_7 = new ServiceFactory(2, 7);
    public static final ServiceFactory KIND_8 = new ServiceFactory(2, 8);
    public static final ServiceFactory KIND_9 = new ServiceFactory(2, 9);
    public static final ServiceFactory KIND_10 = new ServiceFactory(2, 10);
    public static final ServiceFactory KIND_11 = new ServiceFactory(2, 11);
    public static final ServiceFactory KIND_12 = new ServiceFactory(2, 12);
    public static final ServiceFactory KIND_13 = new ServiceFactory(2, 13);
    public static final ServiceFactory KIND_14 = new ServiceFactory(2, 14);
    public static final ServiceFactory KIND_15 = new ServiceFactory(2, 15);
    public static final ServiceFactory KIND_16 = new ServiceFactory(2, 16);
    public static final ServiceFactory KIND_17 = new ServiceFactory(2, 17);
    public static final ServiceFactory KIND_18 = new ServiceFactory(2, 18);
    public static final ServiceFactory KIND_19 = new ServiceFactory(2, 19);
    public static final ServiceFactory KIND_20 = new ServiceFactory(2, 20);
    public static final ServiceFactory KIND_21 = new ServiceFactory(2, 21);
    public static final ServiceFactory KIND_22 = new ServiceFactory(2, 22);
    public static final ServiceFactory KIND_23 = new ServiceFactory(2, 23);
    public static final ServiceFactory KIND_24 = new ServiceFactory(2, 24);
    public static final ServiceFactory KIND_25 = new ServiceFactory(2, 25);
    public static final ServiceFactory KIND_26 = new ServiceFactory(2, 26);
    public static final ServiceFactory KIND_27 = new ServiceFactory(2, 27);
    public static final ServiceFactory KIND_28 = new ServiceFactory(2, 28);
    /**
     * KIND_29 has no case label of its own, so it reaches the default branch, which builds a
     * CacheRef.
     */
    public static final ServiceFactory KIND_29 = new ServiceFactory(2, 29);

    /**
     * Selects the switch branch in invoke. It is final, so a given instance always builds the same
     * kind of object.
     */
    public final int kind;

    /**
     * The arity goes to the Lambda superclass as the function's parameter count, and every
     * constant passes 2. The kind is not range-checked: any value outside 0 to 28 falls through to
     * the default branch.
     */
    public ServiceFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Koin calls this with the scope the dependency is being resolved in (p1) and the parameters
     * holder for that resolution (p2). The casts in each branch throw ClassCastException if other
     * types arrive. Every branch except kind 3 returns a newly constructed object. Kind 3 returns
     * whatever VendorPickStorage.dashboardLoader gives back.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // There is one branch per kind. Each branch repeats the two casts so it stands alone and
        // does not depend on locals from another branch.
        switch (kind) {
            case 0: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // getScope finds an already created scope by its id, so a scope with id
                // SCOPE_NETWORK must exist before this kind is resolved. The same precondition
                // holds for every branch that reads from it.
                return new ConfigHolder((LocalizationManager) params.get_koin().getScope("SCOPE_NETWORK")
                        .get(Reflection.getOrCreateKotlinClass(LocalizationManager.class), null, null));
            }
            case 1: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                // androidContext returns the Android Context the Koin application was started
                // with. Resolving this kind therefore requires that context to have been declared
                // at startup.
                return new LocationProvider2(ModuleExtKt.androidContext(params));
            }
            case 2: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                // The first argument comes from androidContext(params), not from a typed lookup. The prefs
                // and dispatcher lookups then follow in the order the constructor declares them.
                return new BiometricDeps(
                        ModuleExtKt.androidContext(params),
                        (EncryptedPrefs) params.get(Reflection.getOrCreateKotlinClass(EncryptedPrefs.class), null, null),
                        (AppDispatchers) params.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
            }
            case 3: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // This is the only branch that calls a static factory method rather than a
                // constructor. The session definition comes from SCOPE_NETWORK, and SessionHolder,
                // dispatchers, storage and ImageUrlBuilder come from the requesting scope. Java
                // evaluates the arguments left to right, so if an earlier lookup throws, the later
                // ones never run.
                return VendorPickStorage.dashboardLoader(
                        (SessionFeatureDefinition) params.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(SessionFeatureDefinition.class), null, null),
                        (SessionHolder) params.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null),
                        (AppDispatchers) params.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null),
                        (StorageHolder) params.get(Reflection.getOrCreateKotlinClass(StorageHolder.class), null, null),
                        (ImageUrlBuilder) params.get(Reflection.getOrCreateKotlinClass(ImageUrlBuilder.class), null, null));
            }
            case 4: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // This needs only the SessionFeatureDefinition from SCOPE_NETWORK. Kinds 9 and 10
                // resolve the same single dependency for their loaders.
                return new GasPumpAllocationSource((SessionFeatureDefinition) params.get_koin().getScope("SCOPE_NETWORK")
                        .get(Reflection.getOrCreateKotlinClass(SessionFeatureDefinition.class), null, null));
            }
            case 5: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                // Everything here is resolved from the requesting scope alone, so this kind, like
                // kind 6, never touches SCOPE_NETWORK.
                return new PoiRepository((SessionHolder) params.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null));
            }
            case 6: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                return new CarLoader((SessionHolder) params.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null));
            }
            case 7: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // The two arguments come from different scopes: SessionFeatureDefinition from
                // SCOPE_NETWORK first, then StorageHolder from the requesting scope.
                return new CarWashProductsLoader(
                        (SessionFeatureDefinition) params.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(SessionFeatureDefinition.class), null, null),
                        (StorageHolder) params.get(Reflection.getOrCreateKotlinClass(StorageHolder.class), null, null));
            }
            case 8: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // This uses the same LocalizationManager lookup as kind 0. AppSettings and
                // StorageHolder then come from the requesting scope, in the order the constructor
                // declares them.
                return new CipherProvider(
                        (LocalizationManager) params.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(LocalizationManager.class), null, null),
                        (AppSettings) params.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null),
                        (StorageHolder) params.get(Reflection.getOrCreateKotlinClass(StorageHolder.class), null, null));
            }
            case 9: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                return new ReceiptDetailLoader((SessionFeatureDefinition) params.get_koin().getScope("SCOPE_NETWORK")
                        .get(Reflection.getOrCreateKotlinClass(SessionFeatureDefinition.class), null, null));
            }
            case 10: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // This uses the same single SessionFeatureDefinition lookup as kind 9. The two
                // branches differ only in the class they construct.
                return new ReceiptLoader((SessionFeatureDefinition) params.get_koin().getScope("SCOPE_NETWORK")
                        .get(Reflection.getOrCreateKotlinClass(SessionFeatureDefinition.class), null, null));
            }
            case 11: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // TransactionsService is taken from SCOPE_NETWORK, as it is in kinds 12, 14, 17
                // and 18. StorageHolder comes from the requesting scope.
                return new TransactionPager((TransactionsService) params.get_koin().getScope("SCOPE_NETWORK")
                        .get(Reflection.getOrCreateKotlinClass(TransactionsService.class), null, null),
                        (StorageHolder) params.get(Reflection.getOrCreateKotlinClass(StorageHolder.class), null, null));
            }
            case 12: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // This is app.transactions.data.SessionHolder, written fully qualified because the
                // imported SessionHolder used in kinds 3, 5 and 6 is app.session.SessionHolder.
                // They are different types, so replacing the qualified name with the short one
                // would change which class this kind builds.
                return new app.transactions.data.SessionHolder((TransactionsService) params.get_koin().getScope("SCOPE_NETWORK")
                        .get(Reflection.getOrCreateKotlinClass(TransactionsService.class), null, null));
            }
            case 13: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                // EncryptedPrefs is resolved into a local before the SCOPE_NETWORK lookup, so it
                // is always resolved first. If it throws, the DeviceRegistrar lookup never runs.
                EncryptedPrefs prefs = (EncryptedPrefs) params.get(Reflection.getOrCreateKotlinClass(EncryptedPrefs.class), null, null);
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                return new SecretKeySaver(
                        prefs,
                        (DeviceRegistrar) params.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null));
            }
            case 14: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                return new LabelLoader((TransactionsService) params.get_koin().getScope("SCOPE_NETWORK")
                        .get(Reflection.getOrCreateKotlinClass(TransactionsService.class), null, null));
            }
            case 15: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                // PreferencesHolder, like ReceiptEmailStore in kind 16, takes only AppSettings
                // from the requesting scope. Neither kind needs SCOPE_NETWORK.
                return new PreferencesHolder((AppSettings) params.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
            }
            case 16: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                return new ReceiptEmailStore((AppSettings) params.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
            }
            case 17: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // This is built from the same single TransactionsService lookup as kinds 12 and
                // 14.
                return new DatabaseQueryRunner((TransactionsService) params.get_koin().getScope("SCOPE_NETWORK")
                        .get(Reflection.getOrCreateKotlinClass(TransactionsService.class), null, null));
            }
            case 18: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // TransactionsService comes from SCOPE_NETWORK, and PayloadSender and
                // AppDispatchers come from the requesting scope. No branch here constructs a
                // PayloadSender, so it must be registered elsewhere in a scope reachable from the
                // requesting one, or this lookup throws.
                return new ServiceBundle(
                        (TransactionsService) params.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(TransactionsService.class), null, null),
                        (PayloadSender) params.get(Reflection.getOrCreateKotlinClass(PayloadSender.class), null, null),
                        (AppDispatchers) params.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
            }
            case 19: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // This is the only lookup in the class that passes a qualifier. The String is
                // requested from SCOPE_NETWORK under ENDPOINT_URL_QUALIFIER, so Koin matches the
                // String definition registered with that qualifier. Without the qualifier, Koin
                // would look for an unqualified String definition instead.
                String baseUrl = (String) params.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(String.class), endpointUrlQualifier, null);
                // The builder receives the resolved String as its only argument. Kinds 3, 20 to 23
                // and 25 each look up an ImageUrlBuilder from the requesting scope rather than
                // building one.
                return new ImageUrlBuilder(baseUrl);
            }
            case 20: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // Kinds 20 to 23 and 25 all follow this shape: ConfigFeatureDefinition from
                // SCOPE_NETWORK first, then ImageUrlBuilder from the requesting scope, in
                // constructor order.
                return new PromotionLoader(
                        (ConfigFeatureDefinition) params.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(ConfigFeatureDefinition.class), null, null),
                        (ImageUrlBuilder) params.get(Reflection.getOrCreateKotlinClass(ImageUrlBuilder.class), null, null));
            }
            case 21: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // The arguments are resolved exactly as in kind 20. Only the class constructed
                // differs.
                return new PromotionDetailRepository(
                        (ConfigFeatureDefinition) params.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(ConfigFeatureDefinition.class), null, null),
                        (ImageUrlBuilder) params.get(Reflection.getOrCreateKotlinClass(ImageUrlBuilder.class), null, null));
            }
            case 22: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                return new NewsPromotionLoader(
                        (ConfigFeatureDefinition) params.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(ConfigFeatureDefinition.class), null, null),
                        (ImageUrlBuilder) params.get(Reflection.getOrCreateKotlinClass(ImageUrlBuilder.class), null, null));
            }
            case 23: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                return new BenefitLoader(
                        (ConfigFeatureDefinition) params.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(ConfigFeatureDefinition.class), null, null),
                        (ImageUrlBuilder) params.get(Reflection.getOrCreateKotlinClass(ImageUrlBuilder.class), null, null));
            }
            case 24: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // Kinds 24, 28 and the default branch each wrap only the DeviceRegistrar from
                // SCOPE_NETWORK. Kind 13 uses the same registrar together with EncryptedPrefs.
                return new ClientRef((DeviceRegistrar) params.get_koin().getScope("SCOPE_NETWORK")
                        .get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null));
            }
            case 25: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                return new BenefitDetailRepository(
                        (ConfigFeatureDefinition) params.get_koin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(ConfigFeatureDefinition.class), null, null),
                        (ImageUrlBuilder) params.get(Reflection.getOrCreateKotlinClass(ImageUrlBuilder.class), null, null));
            }
            case 26: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // Kinds 26 and 27 take only ConfigFeatureDefinition, with no ImageUrlBuilder
                // alongside it.
                return new OneTimeCodeRepository((ConfigFeatureDefinition) params.get_koin().getScope("SCOPE_NETWORK")
                        .get(Reflection.getOrCreateKotlinClass(ConfigFeatureDefinition.class), null, null));
            }
            case 27: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                return new BenefitTermsRepository((ConfigFeatureDefinition) params.get_koin().getScope("SCOPE_NETWORK")
                        .get(Reflection.getOrCreateKotlinClass(ConfigFeatureDefinition.class), null, null));
            }
            case 28: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                return new ChannelRef((DeviceRegistrar) params.get_koin().getScope("SCOPE_NETWORK")
                        .get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null));
            }
            // This branch handles kind 29 and any kind outside 0 to 28. An unexpected kind value
            // therefore builds a CacheRef rather than throwing.
            default: {
                org.koin.core.scope.Scope params = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder args = (org.koin.core.parameter.ParametersHolder) p2;
                org.koin.core.qualifier.Qualifier endpointUrlQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                return new CacheRef((DeviceRegistrar) params.get_koin().getScope("SCOPE_NETWORK")
                        .get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null));
            }
        }
    }
}
