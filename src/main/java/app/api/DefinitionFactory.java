/*
 * Koin definition lambdas for AppSettings, DeviceRegistrar and the API clients. The ten shared
 * instances differ only in switchIndex. invoke takes the resolving Scope, ignores the parameter
 * object, and builds the type for its index by pulling each constructor dependency from the scope
 * by class with no qualifier. AppModule registers APP_SETTINGS as a root singleton, and
 * ModuleDefinition registers the other nine as scoped definitions, so every dependency they ask
 * for must be resolvable from the scope that builds them.
 */
package app.api;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import org.koin.android.ext.koin.ModuleExtKt;

import app.activation.ActivationApi;

import app.localize.LocalizationManager;

import app.storage.EncryptedPrefs;

import app.settings.AgreementSettings;
import app.settings.AuthSettings;
import app.settings.ConfigSettings;
import app.settings.DetailSettings;
import app.settings.SessionSettings;
import app.settings.StorageSettings;
import app.settings.TokenSettings;
import app.settings.TransactionsSettings;

import app.session.SessionHolder;

import app.dispatch.AppDispatchers;

import retrofit2.Retrofit;

public final class DefinitionFactory extends Lambda implements Function2 {
    public static final DefinitionFactory APP_SETTINGS;
    public static final DefinitionFactory DEVICE_REGISTRAR;
    public static final DefinitionFactory SESSION_FEATURE;
    public static final DefinitionFactory STORAGE_FEATURE;
    public static final DefinitionFactory AGREEMENT_REPOSITORY;
    public static final DefinitionFactory TOKEN_API;
    public static final DefinitionFactory DETAIL_FEATURE;
    public static final DefinitionFactory TRANSACTIONS_SERVICE;
    public static final DefinitionFactory AUTH_API;
    public static final DefinitionFactory CONFIG_FEATURE;
    /**
     * Values 0 to 8 each have a case in invoke. Any other value, including 9, builds
     * ConfigFeatureDefinition.
     */
    public final int switchIndex;

    static {
        // Arity 2 for the Lambda superclass, matching Function2's (scope, parameters) call.
        int i = 2;
        // Indexes here must match the case numbers in invoke: APP_SETTINGS is 0 and CONFIG_FEATURE
        // is 9, so reordering either side changes what each constant builds.
        APP_SETTINGS = new DefinitionFactory(i, 0);
        DEVICE_REGISTRAR = new DefinitionFactory(i, 1);
        SESSION_FEATURE = new DefinitionFactory(i, 2);
        STORAGE_FEATURE = new DefinitionFactory(i, 3);
        AGREEMENT_REPOSITORY = new DefinitionFactory(i, 4);
        TOKEN_API = new DefinitionFactory(i, 5);
        DETAIL_FEATURE = new DefinitionFactory(i, 6);
        TRANSACTIONS_SERVICE = new DefinitionFactory(i, 7);
        AUTH_API = new DefinitionFactory(i, 8);
        CONFIG_FEATURE = new DefinitionFactory(i, 9);
    }

    /**
     * The first argument is the Lambda arity and the second is the branch index. The static block
     * always passes arity 2.
     */
    public DefinitionFactory(int i, int i2) {
        super(i);
        this.switchIndex = i2;
    }

    @Override
    public final Object invoke(Object scopeObject, Object parameters) {
        int i = this.switchIndex;
        Scope scope = (Scope) scopeObject;
        switch (i) {
            case 0:
                // AppSettings takes the Context registered in the scope, looked up by class like
                // any other dependency.
                return new AppSettings((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 1:
                // The registrar and TransactionsService also get the app's Context from the
                // resolving scope.
                return new DeviceRegistrar(ModuleExtKt.androidContext(scope), (ActivationApi) scope.get(Reflection.getOrCreateKotlinClass(ActivationApi.class), null, null), (EncryptedPrefs) scope.get(Reflection.getOrCreateKotlinClass(EncryptedPrefs.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (SessionHolder) scope.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null), (AppDispatchers) scope.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
            case 2:
                // Argument order differs between constructors. SessionFeatureDefinition takes
                // Retrofit before SessionHolder, while StorageFeatureDefinition takes
                // SessionHolder first, so keep each call matched to its constructor when editing.
                return new SessionFeatureDefinition((SessionSettings) scope.get(Reflection.getOrCreateKotlinClass(SessionSettings.class), null, null), (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null), (SessionHolder) scope.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null), (AppDispatchers) scope.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
            case 3:
                return new StorageFeatureDefinition((StorageSettings) scope.get(Reflection.getOrCreateKotlinClass(StorageSettings.class), null, null), (SessionHolder) scope.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null), (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null), (AppDispatchers) scope.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
            case 4:
                return new AgreementRepository((AgreementSettings) scope.get(Reflection.getOrCreateKotlinClass(AgreementSettings.class), null, null), (SessionHolder) scope.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null), (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null), (AppDispatchers) scope.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
            case 5:
                // Same dependencies in the same order as AgreementRepository: settings,
                // SessionHolder, Retrofit, dispatchers.
                return new TokenApiClient((TokenSettings) scope.get(Reflection.getOrCreateKotlinClass(TokenSettings.class), null, null), (SessionHolder) scope.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null), (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null), (AppDispatchers) scope.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
            case 6:
                return new DetailFeatureDefinition((DetailSettings) scope.get(Reflection.getOrCreateKotlinClass(DetailSettings.class), null, null), (SessionHolder) scope.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null), (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null), (AppDispatchers) scope.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
            case 7:
                // TransactionsService is the only client here that also takes the Android Context
                // and a LocalizationManager.
                return new TransactionsService((TransactionsSettings) scope.get(Reflection.getOrCreateKotlinClass(TransactionsSettings.class), null, null), (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null), (SessionHolder) scope.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null), ModuleExtKt.androidContext(scope), (AppDispatchers) scope.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null), (LocalizationManager) scope.get(Reflection.getOrCreateKotlinClass(LocalizationManager.class), null, null));
            case 8:
                return new AuthApiClient((AuthSettings) scope.get(Reflection.getOrCreateKotlinClass(AuthSettings.class), null, null), (SessionHolder) scope.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null), (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null), (AppDispatchers) scope.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
            default:
                return new ConfigFeatureDefinition((ConfigSettings) scope.get(Reflection.getOrCreateKotlinClass(ConfigSettings.class), null, null), (SessionHolder) scope.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null), (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null), (AppDispatchers) scope.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
        }
    }
}
