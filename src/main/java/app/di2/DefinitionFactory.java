package app.di2;

import app.flow.AndroidContexts;
import app.flow.DefinitionException;

import app.remote.DeviceApi;
import app.remote.DocumentApi;
import app.remote.LmsApi;
import app.remote.PrimaryApi;
import app.remote.RouteApi;
import app.remote.SecondaryApi;
import app.remote.SyncApi;
import app.remote.SyncRepository;

import functions.Function2;

import json.JsonMapper;
import json.JsonMapperBuilder;

import kotlinsupport.ClassRefs;
import kotlinsupport.LambdaBase;

import app.http.HttpClient;
import app.http.Interceptor;
import app.http.NetworkManager;

import app.media.MultiSourceProvider;
import app.localize.LocalizationManager;
import app.locale.cache.LocalCacheManager;
import app.locale.cache.LocSaasLocalizationRepository;

import app.api.AppSettings;
import app.cookies.MemoryCookieJar;
import app.map.work.NetworkStateMonitor;
import app.activation.ActivationApi;
import app.net.interceptor.HeaderInterceptor;
import app.serialization.SerializationConverterFactory;

import http.adapter.BuiltInConverters;
import http.adapter.CallAdapterFactory;
import http.adapter.ExecutorCallAdapterFactory;
import http.adapter.OptionalConverterFactory;
import http.adapter.Platform;
import http.adapter.PlatformCallAdapterFactory;
import http.adapter.Retrofit;

import okhttp.CookieJar;
import okhttp.HttpUrl;
import okhttp.HttpUrlBuilder;
import okhttp.OkHttpClient;
import okhttp.OkHttpClientBuilder;
import okhttp.OkInterceptor;

import moshiconverter.MoshiConverterFactory;
import app.map.work.ConnectionPool;
import stringconverter.StringConverterFactory;
import logging.AppLog;
import appwrapper.ApplicationWrapper;
import qualifiers.Qualifier;
import scopes.ParamsHolder;
import parameters.ExtraParameters;
import httputil.Timeouts;
import app.config.BuildEnvironment;
import app.prefs.EncryptedPrefs;
import app.session.SessionHolder;
import app.interceptors.AuthInterceptor;
import app.interceptors.SettingsInterceptor;
import app.errors.UnexpectedCaseException;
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

/**
 * One class holds every definition body, and the id picks the branch in create. Arity is 2 for all
 * of them, matching the (scope, parameters) pair each body receives. The parameters argument is
 * cast but never read.
 */
public final class DefinitionFactory extends LambdaBase implements Function2 {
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
    public final int id;

    public DefinitionFactory(int arity, int id) {
        super(arity);
        this.id = id;
    }

    /**
     * Ids 0 and 1 set instance and reach the final return; every other id returns from its own
     * branch.
     */
    @Override // functions.Function2
    public final Object create(Object scopeArgument, Object parametersArgument) {
        Object instance;
        int index = this.id;
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    ParamsHolder paramsHolder = (ParamsHolder) scopeArgument;
                    ExtraParameters extraParameters = (ExtraParameters) parametersArgument;
                    OkHttpClientBuilder okHttpClientBuilder = new OkHttpClientBuilder();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    // Timeouts are 20 s connect, 40 s read and 15 s write.
                    okHttpClientBuilder.connectTimeout = Timeouts.of(20L, timeUnit);
                    okHttpClientBuilder.readTimeout = Timeouts.of(40L, timeUnit);
                    okHttpClientBuilder.writeTimeout = Timeouts.of(15L, timeUnit);
                    okHttpClientBuilder.connectionPool = new ConnectionPool(8, 50L, timeUnit);
                    // Uses the container's MemoryCookieJar, the same singleton that id 0 also
                    // stores in AppQualifiers.cookieJar.
                    okHttpClientBuilder.cookieJar = (CookieJar) paramsHolder.resolve(null, null, ClassRefs.typeOf(MemoryCookieJar.class));
                    SettingsInterceptor settingsInterceptor = new SettingsInterceptor();
                    // Application interceptors keep insertion order: the no-argument
                    // SettingsInterceptor first, then the one built with the Context.
                    List<OkInterceptor> list = okHttpClientBuilder.interceptors;
                    ((ArrayList) list).add(settingsInterceptor);
                    // The AppSettings-based interceptor goes to network interceptors, not
                    // application ones.
                    Context context = (Context) paramsHolder.resolve(null, null, ClassRefs.typeOf(Context.class));
                    ((ArrayList) list).add(new SettingsInterceptor(context));
                    ((ArrayList) okHttpClientBuilder.networkInterceptors).add(new SettingsInterceptor(1, (AppSettings) paramsHolder.resolve(null, null, ClassRefs.typeOf(AppSettings.class))));
                    OkHttpClient okHttpClient = new OkHttpClient(okHttpClientBuilder);
                    NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) paramsHolder.resolve(null, null, ClassRefs.typeOf(NetworkStateMonitor.class));
                    // The client is assigned whether or not the callback registration below
                    // succeeds.
                    networkStateMonitor.client = okHttpClient;
                    // This flag stops a second creation from registering the same callback twice.
                    if (!networkStateMonitor.callbackRegistered) {
                        try {
                            networkStateMonitor.connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkStateMonitor.networkCallback);
                            networkStateMonitor.callbackRegistered = true;
                        } catch (SecurityException e) {
                            // A SecurityException is only logged. The client is still returned and
                            // the flag stays false, so a later creation tries to register again.
                            AppLog.logger.error(e, "Unable to register network callback");
                        }
                    }
                    return okHttpClient;
                }
                if (index == 3) {
                    ParamsHolder paramsHolder = (ParamsHolder) scopeArgument;
                    ExtraParameters extraParameters = (ExtraParameters) parametersArgument;
                    // The unqualified client is built from the OK_HTTP_BASE client's builder and
                    // is a separate OkHttpClient instance.
                    OkHttpClient okHttpClient = (OkHttpClient) paramsHolder.resolve(AppQualifiers.OK_HTTP_BASE_QUALIFIER, null, ClassRefs.typeOf(OkHttpClient.class));
                    return new OkHttpClient(okHttpClient.newBuilder());
                }
                if (index == 4) {
                    ParamsHolder paramsHolder = (ParamsHolder) scopeArgument;
                    ExtraParameters extraParameters = (ExtraParameters) parametersArgument;
                    // This branch yields EncryptedPrefs bound to the application context.
                    Context appContext = AndroidContexts.androidContext(paramsHolder);
                    return new EncryptedPrefs(appContext);
                }
                if (index == 5) {
                    ParamsHolder paramsHolder = (ParamsHolder) scopeArgument;
                    ExtraParameters extraParameters = (ExtraParameters) parametersArgument;
                    // Id 13 resolves this mapper unqualified for its JSON converter.
                    JsonMapperBuilder builder = new JsonMapperBuilder(0);
                    builder.add(new InstantAdapter());
                    builder.add(new LocalDateTimeAdapter());
                    builder.add(new LocalDateAdapter());
                    builder.add(new QrCodeScanAdapter());
                    return new JsonMapper(builder);
                }
                if (index == 6) {
                    ParamsHolder paramsHolder = (ParamsHolder) scopeArgument;
                    ExtraParameters extraParameters = (ExtraParameters) parametersArgument;
                    // Ids 6 to 8 and 15 to 19 all create their API from the same scoped Retrofit,
                    // so they share its client, base URL and converters.
                    Retrofit retrofit = (Retrofit) paramsHolder.resolve(null, null, ClassRefs.typeOf(Retrofit.class));
                    return (LmsApi) retrofit.create(LmsApi.class);
                }
                if (index == 7) {
                    ParamsHolder paramsHolder = (ParamsHolder) scopeArgument;
                    ExtraParameters extraParameters = (ExtraParameters) parametersArgument;
                    Retrofit retrofit = (Retrofit) paramsHolder.resolve(null, null, ClassRefs.typeOf(Retrofit.class));
                    return (PrimaryApi) retrofit.create(PrimaryApi.class);
                }
                if (index == 8) {
                    ParamsHolder paramsHolder = (ParamsHolder) scopeArgument;
                    ExtraParameters extraParameters = (ExtraParameters) parametersArgument;
                    Retrofit retrofit = (Retrofit) paramsHolder.resolve(null, null, ClassRefs.typeOf(Retrofit.class));
                    return (SecondaryApi) retrofit.create(SecondaryApi.class);
                }
                if (index == 9) {
                    ParamsHolder paramsHolder = (ParamsHolder) scopeArgument;
                    ExtraParameters extraParameters = (ExtraParameters) parametersArgument;
                    Object companion = SendRequestService.INSTANCE;
                    // The endpoint comes from the current scope, while id 10 resolves it through
                    // the root scope. Both use the OK_HTTP_BASE client, not the Retrofit client
                    // from id 13.
                    String endpoint = (String) paramsHolder.resolve(AppQualifiers.ENDPOINT_URL_QUALIFIER, null, ClassRefs.typeOf(String.class));
                    OkHttpClient okHttpClient = (OkHttpClient) paramsHolder.resolve(AppQualifiers.OK_HTTP_BASE_QUALIFIER, null, ClassRefs.typeOf(OkHttpClient.class));
                    // Wrapped in HttpClient, which is registered as the ZNI-qualified Interceptor
                    // that id 14 consumes.
                    return new HttpClient(new SendRequestService(endpoint, okHttpClient));
                }
                if (index == 10) {
                    ParamsHolder paramsHolder = (ParamsHolder) scopeArgument;
                    ExtraParameters extraParameters = (ExtraParameters) parametersArgument;
                    Object companion = SendRequestService.INSTANCE;
                    Qualifier qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                    // Resolves the endpoint through the root scope rather than the current one.
                    String endpoint = (String) paramsHolder.scope.root().resolve(qualifier, null, ClassRefs.typeOf(String.class));
                    OkHttpClient okHttpClient = (OkHttpClient) paramsHolder.resolve(AppQualifiers.OK_HTTP_BASE_QUALIFIER, null, ClassRefs.typeOf(OkHttpClient.class));
                    return new SendRequestService(endpoint, okHttpClient);
                }
                if (index == 11) {
                    ParamsHolder paramsHolder = (ParamsHolder) scopeArgument;
                    ExtraParameters extraParameters = (ExtraParameters) parametersArgument;
                    Application application;
                    try {
                        application = (Application) paramsHolder.resolve(null, null, ClassRefs.typeOf(Application.class));
                    } catch (Exception e) {
                        throw new DefinitionException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.", 4);
                    }
                    MultiSourceProvider multiSourceProvider = new MultiSourceProvider(25);
                    ApplicationWrapper applicationWrapper = new ApplicationWrapper(application);
                    Qualifier qualifier = AppQualifiers.NETWORK_MANAGER_QUALIFIER;
                    // NetworkManager is looked up through the root scope under
                    // NETWORK_MANAGER_QUALIFIER; id 10 supplies that definition.
                    NetworkManager networkManager = (NetworkManager) paramsHolder.scope.root().resolve(qualifier, null, ClassRefs.typeOf(NetworkManager.class));
                    LocalCacheManager localCacheManager = new LocalCacheManager(application);
                    LocSaasLocalizationRepository locSaasLocalizationRepository = new LocSaasLocalizationRepository(networkManager);
                    return new LocalizationManager(application, localCacheManager, applicationWrapper, locSaasLocalizationRepository, multiSourceProvider);
                }
                if (index == 12) {
                    ParamsHolder paramsHolder = (ParamsHolder) scopeArgument;
                    ExtraParameters extraParameters = (ExtraParameters) parametersArgument;
                    // Every listed environment maps to the same URL. Its trailing slash is
                    // required by the check in id 13.
                    BuildEnvironment endpoint = ((AppSettings) paramsHolder.resolve(null, null, ClassRefs.typeOf(AppSettings.class))).getEndpoint();
                    switch (endpoint) {
                        case DEV:
                        case TEST:
                        case PROD:
                            return "https://api.example/lms/";
                        default:
                            // A BuildEnvironment value not listed here throws instead of falling
                            // back to a default.
                            throw new UnexpectedCaseException(0);
                    }
                }
                if (index == 13) {
                    ParamsHolder paramsHolder = (ParamsHolder) scopeArgument;
                    ExtraParameters extraParameters = (ExtraParameters) parametersArgument;
                    Platform platform = Platform.PLATFORM;
                    ArrayList converterFactories = new ArrayList();
                    ArrayList callAdapterFactories = new ArrayList();
                    String baseUrl = (String) paramsHolder.resolve(AppQualifiers.ENDPOINT_URL_QUALIFIER, null, ClassRefs.typeOf(String.class));
                    HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
                    httpUrlBuilder.parse(null, baseUrl);
                    HttpUrl httpUrl = httpUrlBuilder.build();
                    List pathSegments = httpUrl.pathSegments;
                    if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
                        // Starts from the unqualified client (id 3), not OK_HTTP_BASE, and
                        // attaches the auth and header interceptors to the client handed to
                        // Retrofit.
                        OkHttpClientBuilder okHttpClientBuilder = ((OkHttpClient) paramsHolder.resolve(null, null, ClassRefs.typeOf(OkHttpClient.class))).newBuilder();
                        // Network interceptors are added in this order: auth, then header rewrite,
                        // then Accept header.
                        OkInterceptor authInterceptor = (OkInterceptor) paramsHolder.resolve(null, null, ClassRefs.typeOf(AuthInterceptor.class));
                        ((ArrayList) okHttpClientBuilder.networkInterceptors).add(authInterceptor);
                        ((ArrayList) okHttpClientBuilder.networkInterceptors).add(HeaderInterceptor.REWRITE_HEADER);
                        ((ArrayList) okHttpClientBuilder.networkInterceptors).add(HeaderInterceptor.ACCEPT_HEADER);
                        OkHttpClient okHttpClient = new OkHttpClient(okHttpClientBuilder);
                        // The String converter is added before Moshi, so it precedes the JSON
                        // converter in the final list.
                        converterFactories.add(StringConverterFactory.INSTANCE);
                        callAdapterFactories.add(new SerializationConverterFactory());
                        JsonMapper jsonMapper = (JsonMapper) paramsHolder.resolve(null, null, ClassRefs.typeOf(JsonMapper.class));
                        converterFactories.add(new MoshiConverterFactory(jsonMapper));
                        Executor defaultCallbackExecutor = platform.defaultCallbackExecutor();
                        // The custom call adapter comes first, then platform defaults. With lookup
                        // support that is PlatformCallAdapterFactory and then the executor
                        // factory; otherwise it is only the executor factory.
                        ArrayList adapterFactories = new ArrayList(callAdapterFactories);
                        ExecutorCallAdapterFactory executorCallAdapterFactory = new ExecutorCallAdapterFactory(defaultCallbackExecutor);
                        adapterFactories.addAll(platform.supportsLookup ? Arrays.asList(new CallAdapterFactory[]{PlatformCallAdapterFactory.INSTANCE, executorCallAdapterFactory}) : Collections.singletonList(executorCallAdapterFactory));
                        // Capacity is built-ins plus custom plus optional. With lookup support and
                        // the two custom factories this is 1 + 2 + 1 = 4.
                        ArrayList converters = new ArrayList((platform.supportsLookup ? 1 : 0) + converterFactories.size() + 1);
                        BuiltInConverters builtInConverters = new BuiltInConverters();
                        builtInConverters.enabled = true;
                        // Built-in converters go first, the custom ones next, and
                        // OptionalConverterFactory last, only when the platform supports lookup.
                        converters.add(builtInConverters);
                        converters.addAll(converterFactories);
                        converters.addAll(platform.supportsLookup ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
                        // Both lists are wrapped read-only before they reach Retrofit.
                        List converterList = Collections.unmodifiableList(converters);
                        List adapterList = Collections.unmodifiableList(adapterFactories);
                        return new Retrofit(okHttpClient, httpUrl, converterList, adapterList);
                    }
                    throw new IllegalArgumentException(("baseUrl must end in /: " + httpUrl).toString());
                }
                if (index == 14) {
                    ParamsHolder paramsHolder = (ParamsHolder) scopeArgument;
                    ExtraParameters extraParameters = (ExtraParameters) parametersArgument;
                    // The ZNI-qualified Interceptor is the HttpClient built by id 9.
                    Interceptor interceptor = (Interceptor) paramsHolder.resolve(AppQualifiers.ZNI_QUALIFIER, null, ClassRefs.typeOf(Interceptor.class));
                    EncryptedPrefs encryptedPrefs = (EncryptedPrefs) paramsHolder.resolve(null, null, ClassRefs.typeOf(EncryptedPrefs.class));
                    return new ActivationApi(interceptor, encryptedPrefs);
                }
                if (index == 15) {
                    ParamsHolder paramsHolder = (ParamsHolder) scopeArgument;
                    ExtraParameters extraParameters = (ExtraParameters) parametersArgument;
                    Retrofit retrofit = (Retrofit) paramsHolder.resolve(null, null, ClassRefs.typeOf(Retrofit.class));
                    return (DeviceApi) retrofit.create(DeviceApi.class);
                }
                if (index == 16) {
                    ParamsHolder paramsHolder = (ParamsHolder) scopeArgument;
                    ExtraParameters extraParameters = (ExtraParameters) parametersArgument;
                    Retrofit retrofit = (Retrofit) paramsHolder.resolve(null, null, ClassRefs.typeOf(Retrofit.class));
                    return (SyncRepository) retrofit.create(SyncRepository.class);
                }
                if (index == 17) {
                    ParamsHolder paramsHolder = (ParamsHolder) scopeArgument;
                    ExtraParameters extraParameters = (ExtraParameters) parametersArgument;
                    Retrofit retrofit = (Retrofit) paramsHolder.resolve(null, null, ClassRefs.typeOf(Retrofit.class));
                    return (RouteApi) retrofit.create(RouteApi.class);
                }
                if (index == 18) {
                    ParamsHolder paramsHolder = (ParamsHolder) scopeArgument;
                    ExtraParameters extraParameters = (ExtraParameters) parametersArgument;
                    Retrofit retrofit = (Retrofit) paramsHolder.resolve(null, null, ClassRefs.typeOf(Retrofit.class));
                    return (SyncApi) retrofit.create(SyncApi.class);
                }
                // Catch-all: id 20 and any id not handled above produce a NetworkStateMonitor.
                // Only id 19 goes on to DocumentApi.
                if (index != 19) {
                    ParamsHolder paramsHolder = (ParamsHolder) scopeArgument;
                    ExtraParameters extraParameters = (ExtraParameters) parametersArgument;
                    Context appContext = AndroidContexts.androidContext(paramsHolder);
                    return new NetworkStateMonitor(appContext);
                }
                ParamsHolder paramsHolder = (ParamsHolder) scopeArgument;
                ExtraParameters extraParameters = (ExtraParameters) parametersArgument;
                Retrofit retrofit = (Retrofit) paramsHolder.resolve(null, null, ClassRefs.typeOf(Retrofit.class));
                return (DocumentApi) retrofit.create(DocumentApi.class);
            }
            // Id 1: the auth interceptor depends only on the SessionHolder.
            ParamsHolder paramsHolder = (ParamsHolder) scopeArgument;
            ExtraParameters extraParameters = (ExtraParameters) parametersArgument;
            SessionHolder sessionHolder = (SessionHolder) paramsHolder.resolve(null, null, ClassRefs.typeOf(SessionHolder.class));
            instance = new AuthInterceptor(sessionHolder);
        } else {
            ParamsHolder paramsHolder = (ParamsHolder) scopeArgument;
            ExtraParameters extraParameters = (ExtraParameters) parametersArgument;
            // Id 0: each run replaces the static AppQualifiers.cookieJar, so it always points at
            // the most recently created jar.
            MemoryCookieJar memoryCookieJar = new MemoryCookieJar();
            CookieJarProperty.COOKIE_JAR_PROPERTY.set(memoryCookieJar);
            instance = memoryCookieJar;
        }
        return instance;
    }
}
