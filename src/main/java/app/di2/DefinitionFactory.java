/*
 * Builds every object the network module declares. Each constant is the same Koin definition
 * lambda tagged with an id, and invoke dispatches on that id, resolves dependencies from the Scope
 * it is given and returns a new instance; the ParametersHolder is never read. Id 0 makes the
 * cookie jar, id 2 puts it in the base OkHttpClient, id 3 copies that client, and id 13 copies id
 * 3 again with auth headers to build the Retrofit that ids 6 to 8 and 15 to 19 turn into API
 * interfaces. Ids 9 and 10 pair the endpoint from id 12 with the base client, and id 11 feeds id
 * 10's client into localization.
 */
package app.di2;

import org.koin.android.ext.koin.ModuleExtKt;


import app.settings.DetailSettings;
import app.settings.AgreementSettings;
import app.settings.ConfigSettings;
import app.settings.AuthSettings;
import app.settings.StorageSettings;
import app.settings.TokenSettings;
import app.settings.TransactionsSettings;
import app.settings.SessionSettings;

import kotlin.jvm.functions.Function2;

import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.http.HttpClient;
import app.http.HttpEngine;
import app.http.HttpClient;

import app.media.MultiSourceProvider;
import app.localize.LocalizationManager;
import app.locale.cache.LocalCacheManager;
import app.locale.cache.LocSaasLocalizationRepository;

import app.api.AppSettings;
import app.cookies.InMemoryCookieJar;
import app.activation.ActivationApi;
import app.net.interceptor.HeaderInterceptor;
import app.serialization.SerializationConverterFactory;

import retrofit2.CallAdapter.Factory;
import http.adapter.Platform;
import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.converter.moshi.MoshiConverterFactory;
import okhttp3.ConnectionPool;
import stringconverter.StringConverterFactory;
import logging.AppLog;
import shared.AssetLocalizationRepository;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import config.Environment;
import app.storage.EncryptedPrefs;
import app.session.SessionHolder;
import app.interceptors.AuthInterceptor;
import app.interceptors.SettingsInterceptor;
import kotlin.NoWhenBranchMatchedException;
import app.request.SendRequestService;

import android.app.Application;
import android.content.Context;
import android.net.NetworkRequest;

import de.renralia.data.moshi.adapter.InstantAdapter;
import de.renralia.data.moshi.adapter.LocalDateAdapter;
import de.renralia.data.moshi.adapter.LocalDateTimeAdapter;
import de.renralia.data.moshi.adapter.QrCodeScanAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class DefinitionFactory extends Lambda implements Function2 {
    public static final DefinitionFactory COOKIE_JAR_DEFINITION = new DefinitionFactory(2, 0);
    public static final DefinitionFactory AUTH_INTERCEPTOR_DEFINITION = new DefinitionFactory(2, 1);
    public static final DefinitionFactory OK_HTTP_CLIENT_DEFINITION = new DefinitionFactory(2, 2);
    public static final DefinitionFactory OK_HTTP_CLIENT_COPY_DEFINITION = new DefinitionFactory(2, 3);
    public static final DefinitionFactory CONNECTIVITY_MONITOR_DEFINITION = new DefinitionFactory(2, 4);
    public static final DefinitionFactory MOSHI_DEFINITION = new DefinitionFactory(2, 5);
    public static final DefinitionFactory LMS_API_DEFINITION = new DefinitionFactory(2, 6);
    public static final DefinitionFactory PRIMARY_API_DEFINITION = new DefinitionFactory(2, 7);
    public static final DefinitionFactory SECONDARY_API_DEFINITION = new DefinitionFactory(2, 8);
    public static final DefinitionFactory AUTH_PROVIDER_DEFINITION = new DefinitionFactory(2, 9);
    public static final DefinitionFactory AUTH_SERVICE_DEFINITION = new DefinitionFactory(2, 10);
    public static final DefinitionFactory LOCATION_SERVICE_DEFINITION = new DefinitionFactory(2, 11);
    public static final DefinitionFactory BASE_URL_DEFINITION = new DefinitionFactory(2, 12);
    public static final DefinitionFactory RETROFIT_DEFINITION = new DefinitionFactory(2, 13);
    public static final DefinitionFactory SESSION_REPOSITORY_DEFINITION = new DefinitionFactory(2, 14);
    public static final DefinitionFactory DEVICE_API_DEFINITION = new DefinitionFactory(2, 15);
    public static final DefinitionFactory ORDER_API_DEFINITION = new DefinitionFactory(2, 16);
    public static final DefinitionFactory ROUTE_API_DEFINITION = new DefinitionFactory(2, 17);
    public static final DefinitionFactory SYNC_API_DEFINITION = new DefinitionFactory(2, 18);
    public static final DefinitionFactory DOCUMENT_API_DEFINITION = new DefinitionFactory(2, 19);
    public static final DefinitionFactory NETWORK_STATE_MONITOR_DEFINITION = new DefinitionFactory(2, 20);
    /**
     * Selects the branch of invoke; any id above 20 takes the same branch as 20.
     */
    public final int id;

    public DefinitionFactory(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override // functions.Function2
    public final Object invoke(Object scopeArgument, Object parametersArgument) {
        Object instance;
        int index = this.id;
        // Ids 0 and 1 fall through to the shared return at the end via instance; every other id
        // returns inside its own branch.
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    Scope paramsHolder = (Scope) scopeArgument;
                    ParametersHolder extraParameters = (ParametersHolder) parametersArgument;
                    // A call fails if connecting takes over 20 s, if a read waits over 40 s, or if
                    // a write stalls over 15 s; the pool keeps at most 8 idle connections, each
                    // for up to 50 s.
                    okhttp3.OkHttpClient.Builder okHttpClientBuilder = new okhttp3.OkHttpClient.Builder();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    okHttpClientBuilder.connectTimeout(20L, timeUnit);
                    okHttpClientBuilder.readTimeout(40L, timeUnit);
                    okHttpClientBuilder.writeTimeout(15L, timeUnit);
                    okHttpClientBuilder.connectionPool(new ConnectionPool(8, 50L, timeUnit));
                    // The cookie jar is id 0's root singleton, so this client and every client
                    // copied from it with newBuilder share one in-memory cookie store.
                    okHttpClientBuilder.cookieJar((CookieJar) paramsHolder.get(Reflection.getOrCreateKotlinClass(InMemoryCookieJar.class), null, null));
                    SettingsInterceptor settingsInterceptor = new SettingsInterceptor();
                    // Application interceptors run in list order: first the no-argument
                    // SettingsInterceptor, then the one given the Context. The third, built from
                    // AppSettings, is a network interceptor, so OkHttp runs it only for requests
                    // that reach the network.
                    List<okhttp3.Interceptor> list = okHttpClientBuilder.interceptors();
                    ((ArrayList) list).add(settingsInterceptor);
                    Context context = (Context) paramsHolder.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    ((ArrayList) list).add(new SettingsInterceptor(context));
                    ((ArrayList) okHttpClientBuilder.networkInterceptors()).add(new SettingsInterceptor(1, (AppSettings) paramsHolder.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null)));
                    OkHttpClient okHttpClient = new OkHttpClient(okHttpClientBuilder);
                    // The monitor is id 20's singleton, so resolving it here creates it the first
                    // time the base client is built; the client is then stored in its
                    // connectionState field.
                    app.map.work.ConnectionPool networkStateMonitor = (app.map.work.ConnectionPool) paramsHolder.get(Reflection.getOrCreateKotlinClass(app.map.work.ConnectionPool.class), null, null);
                    networkStateMonitor.connectionState = okHttpClient;
                    // The cleaning flag keeps this branch from registering a second callback on
                    // the same monitor. If the platform throws SecurityException, the flag stays
                    // false and the failure is only logged; the client is still returned.
                    if (!networkStateMonitor.cleaning) {
                        try {
                            networkStateMonitor.connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkStateMonitor.cleanupAction);
                            networkStateMonitor.cleaning = true;
                        } catch (SecurityException e) {
                            AppLog.logger.error(e, "Unable to register network callback");
                        }
                    }
                    return okHttpClient;
                }
                if (index == 3) {
                    Scope paramsHolder = (Scope) scopeArgument;
                    ParametersHolder extraParameters = (ParametersHolder) parametersArgument;
                    // Copies the OK_HTTP_BASE client: newBuilder keeps its timeouts, interceptors
                    // and cookie jar and shares its connection pool and dispatcher. This
                    // unqualified client is therefore a separate object that behaves the same way.
                    OkHttpClient okHttpClient = (OkHttpClient) paramsHolder.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), AppQualifiers.OK_HTTP_BASE_QUALIFIER, null);
                    return new OkHttpClient(okHttpClient.newBuilder());
                }
                if (index == 4) {
                    Scope paramsHolder = (Scope) scopeArgument;
                    ParametersHolder extraParameters = (ParametersHolder) parametersArgument;
                    // androidContext fails if Koin was started without an Android context.
                    Context appContext = ModuleExtKt.androidContext(paramsHolder);
                    return new EncryptedPrefs(appContext);
                }
                if (index == 5) {
                    Scope paramsHolder = (Scope) scopeArgument;
                    ParametersHolder extraParameters = (ParametersHolder) parametersArgument;
                    // Adapters added to a Moshi builder take precedence over Moshi's built-in
                    // ones. These four therefore decide how their types are read and written by
                    // every converter built from this instance.
                    Moshi.Builder builder = new Moshi.Builder();
                    builder.add(new InstantAdapter());
                    builder.add(new LocalDateTimeAdapter());
                    builder.add(new LocalDateAdapter());
                    builder.add(new QrCodeScanAdapter());
                    return builder.build();
                }
                if (index == 6) {
                    Scope paramsHolder = (Scope) scopeArgument;
                    ParametersHolder extraParameters = (ParametersHolder) parametersArgument;
                    // The Retrofit found through the given scope is id 13's scoped instance when
                    // resolved from the network scope; create returns a proxy whose methods send
                    // calls through it. Ids 7, 8 and 15 to 19 work the same way.
                    Retrofit retrofit = (Retrofit) paramsHolder.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
                    return (ConfigSettings) retrofit.create(ConfigSettings.class);
                }
                if (index == 7) {
                    Scope paramsHolder = (Scope) scopeArgument;
                    ParametersHolder extraParameters = (ParametersHolder) parametersArgument;
                    Retrofit retrofit = (Retrofit) paramsHolder.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
                    return (AuthSettings) retrofit.create(AuthSettings.class);
                }
                if (index == 8) {
                    Scope paramsHolder = (Scope) scopeArgument;
                    ParametersHolder extraParameters = (ParametersHolder) parametersArgument;
                    Retrofit retrofit = (Retrofit) paramsHolder.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
                    return (TokenSettings) retrofit.create(TokenSettings.class);
                }
                if (index == 9) {
                    Scope paramsHolder = (Scope) scopeArgument;
                    ParametersHolder extraParameters = (ParametersHolder) parametersArgument;
                    Object companion = SendRequestService.INSTANCE;
                    // The endpoint comes from the current scope, as in id 10. Both use the OK_HTTP_BASE client, not the Retrofit client
                    // from id 13.
                    String endpoint = (String) paramsHolder.get(Reflection.getOrCreateKotlinClass(String.class), AppQualifiers.ENDPOINT_URL_QUALIFIER, null);
                    OkHttpClient okHttpClient = (OkHttpClient) paramsHolder.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), AppQualifiers.OK_HTTP_BASE_QUALIFIER, null);
                    // Id 10 builds an identical object; the two differ only in how they are
                    // registered. This one is registered as HttpEngine under ZNI_QUALIFIER, id
                    // 10's as HttpClient under NETWORK_MANAGER_QUALIFIER, and each network scope
                    // gets one of each.
                    return new HttpClient(new SendRequestService(endpoint, okHttpClient));
                }
                if (index == 10) {
                    Scope paramsHolder = (Scope) scopeArgument;
                    ParametersHolder extraParameters = (ParametersHolder) parametersArgument;
                    Object companion = SendRequestService.INSTANCE;
                    StringQualifier qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                    // The endpoint is declared in the network scope beside this definition.
                    String endpoint = (String) paramsHolder.get(Reflection.getOrCreateKotlinClass(String.class), qualifier, null);
                    OkHttpClient okHttpClient = (OkHttpClient) paramsHolder.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), AppQualifiers.OK_HTTP_BASE_QUALIFIER, null);
                    return new HttpClient(new SendRequestService(endpoint, okHttpClient));
                }
                if (index == 11) {
                    Scope paramsHolder = (Scope) scopeArgument;
                    ParametersHolder extraParameters = (ParametersHolder) parametersArgument;
                    Application application;
                    // Any exception while resolving the Application, for example when Koin holds
                    // none, is replaced by an IllegalStateException with a setup hint, and the
                    // original cause is dropped.
                    try {
                        application = (Application) paramsHolder.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                    } catch (Exception e) {
                        throw new IllegalStateException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
                    }
                    MultiSourceProvider multiSourceProvider = new MultiSourceProvider(25);
                    AssetLocalizationRepository applicationWrapper = new AssetLocalizationRepository(application);
                    StringQualifier qualifier = AppQualifiers.NETWORK_MANAGER_QUALIFIER;
                    // NetworkManager is looked up in the network scope under
                    // NETWORK_MANAGER_QUALIFIER; id 10 supplies that definition.
                    HttpClient networkManager = (HttpClient) paramsHolder.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null);
                    LocalCacheManager localCacheManager = new LocalCacheManager(application);
                    LocSaasLocalizationRepository locSaasLocalizationRepository = new LocSaasLocalizationRepository(networkManager);
                    // Since this definition is scoped, each network-scope instance gets its own
                    // LocalizationManager with a fresh local cache, asset repository and remote
                    // repository.
                    return new LocalizationManager(application, localCacheManager, applicationWrapper, locSaasLocalizationRepository, multiSourceProvider);
                }
                if (index == 12) {
                    Scope paramsHolder = (Scope) scopeArgument;
                    ParametersHolder extraParameters = (ParametersHolder) parametersArgument;
                    // Every declared environment maps to the same base URL, so the endpoint does
                    // not change between DEV, TEST and PROD. Any other enum value reaches default
                    // and throws NoWhenBranchMatchedException, and a null endpoint makes the
                    // switch throw NullPointerException.
                    Environment endpoint = ((AppSettings) paramsHolder.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null)).getEndpoint();
                    switch (endpoint) {
                        case DEV:
                        case TEST:
                        case PROD:
                            return EndpointSetting.BASE_URL;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (index == 13) {
                    Scope paramsHolder = (Scope) scopeArgument;
                    ParametersHolder extraParameters = (ParametersHolder) parametersArgument;
                    Platform platform = Platform.PLATFORM;
                    ArrayList converterFactories = new ArrayList();
                    ArrayList callAdapterFactories = new ArrayList();
                    // The base URL comes from id 12 in the same scope; HttpUrl.get throws
                    // IllegalArgumentException if it is not a valid http or https URL.
                    String baseUrl = (String) paramsHolder.get(Reflection.getOrCreateKotlinClass(String.class), AppQualifiers.ENDPOINT_URL_QUALIFIER, null);
                    HttpUrl httpUrl = HttpUrl.get(baseUrl);
                    List pathSegments = httpUrl.pathSegments();
                    if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
                        // The builder starts from the unqualified client (id 3), and newBuilder
                        // copies the interceptor lists. The interceptors added here therefore stay
                        // on this Retrofit's client and never reach the base client used by ids 9
                        // and 10.
                        okhttp3.OkHttpClient.Builder okHttpClientBuilder = ((OkHttpClient) paramsHolder.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null)).newBuilder();
                        // AuthInterceptor is id 1's root singleton. In the network list it runs
                        // after the SettingsInterceptor copied from the base client, followed by
                        // the rewrite and accept header interceptors in that order.
                        okhttp3.Interceptor authInterceptor = (okhttp3.Interceptor) paramsHolder.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null);
                        ((ArrayList) okHttpClientBuilder.networkInterceptors()).add(authInterceptor);
                        ((ArrayList) okHttpClientBuilder.networkInterceptors()).add(HeaderInterceptor.REWRITE_HEADER);
                        ((ArrayList) okHttpClientBuilder.networkInterceptors()).add(HeaderInterceptor.ACCEPT_HEADER);
                        OkHttpClient okHttpClient = new OkHttpClient(okHttpClientBuilder);
                        // StringConverterFactory is added before Moshi, so it gets the first
                        // chance at each body type and Moshi handles whatever it declines.
                        converterFactories.add(StringConverterFactory.INSTANCE);
                        callAdapterFactories.add(new SerializationConverterFactory());
                        Moshi jsonMapper = (Moshi) paramsHolder.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null);
                        converterFactories.add(MoshiConverterFactory.create(jsonMapper));
                        // When this returns null, no executor is set on the builder and
                        // Retrofit.Builder falls back to its own default.
                        Executor defaultCallbackExecutor = platform.defaultCallbackExecutor();
                        // The custom call adapter comes first, then Retrofit's platform defaults.
                        // Retrofit's built-in converters go first, the custom ones next.
                        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(okHttpClient).baseUrl(httpUrl);
                        for (Object converterFactory : converterFactories) retrofitBuilder.addConverterFactory((Converter.Factory) converterFactory);
                        for (Object callAdapterFactory : callAdapterFactories) retrofitBuilder.addCallAdapterFactory((Factory) callAdapterFactory);
                        if (defaultCallbackExecutor != null) retrofitBuilder.callbackExecutor(defaultCallbackExecutor);
                        return retrofitBuilder.build();
                    }
                    throw new IllegalArgumentException(("baseUrl must end in /: " + httpUrl).toString());
                }
                if (index == 14) {
                    Scope paramsHolder = (Scope) scopeArgument;
                    ParametersHolder extraParameters = (ParametersHolder) parametersArgument;
                    // The engine is id 9's instance, registered under ZNI_QUALIFIER, and the prefs
                    // are id 4's root singleton. Because both are looked up through the given
                    // scope, each network scope's ActivationApi uses that scope's own engine.
                    HttpEngine interceptor = (HttpEngine) paramsHolder.get(Reflection.getOrCreateKotlinClass(HttpEngine.class), AppQualifiers.ZNI_QUALIFIER, null);
                    EncryptedPrefs encryptedPrefs = (EncryptedPrefs) paramsHolder.get(Reflection.getOrCreateKotlinClass(EncryptedPrefs.class), null, null);
                    return new ActivationApi(interceptor, encryptedPrefs);
                }
                if (index == 15) {
                    Scope paramsHolder = (Scope) scopeArgument;
                    ParametersHolder extraParameters = (ParametersHolder) parametersArgument;
                    Retrofit retrofit = (Retrofit) paramsHolder.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
                    return (DetailSettings) retrofit.create(DetailSettings.class);
                }
                if (index == 16) {
                    Scope paramsHolder = (Scope) scopeArgument;
                    ParametersHolder extraParameters = (ParametersHolder) parametersArgument;
                    Retrofit retrofit = (Retrofit) paramsHolder.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
                    return (SessionSettings) retrofit.create(SessionSettings.class);
                }
                if (index == 17) {
                    Scope paramsHolder = (Scope) scopeArgument;
                    ParametersHolder extraParameters = (ParametersHolder) parametersArgument;
                    Retrofit retrofit = (Retrofit) paramsHolder.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
                    return (StorageSettings) retrofit.create(StorageSettings.class);
                }
                if (index == 18) {
                    Scope paramsHolder = (Scope) scopeArgument;
                    ParametersHolder extraParameters = (ParametersHolder) parametersArgument;
                    Retrofit retrofit = (Retrofit) paramsHolder.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
                    return (TransactionsSettings) retrofit.create(TransactionsSettings.class);
                }
                // Ids 19 and 20 are split by this test. Id 19 builds AgreementSettings below,
                // while 20, like any id not matched above, builds a new
                // app.map.work.ConnectionPool from the Android context.
                if (index != 19) {
                    Scope paramsHolder = (Scope) scopeArgument;
                    ParametersHolder extraParameters = (ParametersHolder) parametersArgument;
                    Context appContext = ModuleExtKt.androidContext(paramsHolder);
                    return new app.map.work.ConnectionPool(appContext);
                }
                Scope paramsHolder = (Scope) scopeArgument;
                ParametersHolder extraParameters = (ParametersHolder) parametersArgument;
                Retrofit retrofit = (Retrofit) paramsHolder.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
                return (AgreementSettings) retrofit.create(AgreementSettings.class);
            }
            // Id 1 builds the interceptor around the SessionHolder resolved from the scope. It is
            // registered as a root singleton, so every Retrofit client built by id 13 shares this
            // one instance.
            Scope paramsHolder = (Scope) scopeArgument;
            ParametersHolder extraParameters = (ParametersHolder) parametersArgument;
            SessionHolder sessionHolder = (SessionHolder) paramsHolder.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null);
            instance = new AuthInterceptor(sessionHolder);
        } else {
            // Id 0 also publishes the new jar to AppQualifiers.cookieJar. Code outside Koin can
            // then reach the same instance that id 2 installs in the base client; each call
            // replaces the published jar.
            Scope paramsHolder = (Scope) scopeArgument;
            ParametersHolder extraParameters = (ParametersHolder) parametersArgument;
            InMemoryCookieJar memoryCookieJar = new InMemoryCookieJar();
            CookieJarProperty.COOKIE_JAR_PROPERTY.set(memoryCookieJar);
            instance = memoryCookieJar;
        }
        return instance;
    }
}
