package app.di2;

import app.camera.wrapper.DefinitionHelpers;

import kotlincore.Unit;

import app.remote.DeviceApi;
import app.remote.DocumentApi;
import app.remote.LmsApi;
import app.remote.PrimaryApi;
import app.remote.RouteApi;
import app.remote.SecondaryApi;
import app.remote.SyncApi;
import app.remote.SyncRepository;

import functions.OneArgFunction;

import json.JsonMapper;

import kotlinsupport.ClassRefs;
import kotlinsupport.LambdaBase;
import kotlinsupport.TypeRef;

import http.adapter.Retrofit;

import app.http.Interceptor;
import app.http.NetworkManager;

import app.localize.LocalizationManager;
import app.cookies.MemoryCookieJar;
import app.activation.ActivationApi;
import app.interceptors.AuthInterceptor;
import app.map.work.NetworkStateMonitor;
import app.prefs.EncryptedPrefs;

import definitions.Lifetime;
import definitions.TypeQualifier;
import factories.Factory;
import factories.Instance;
import modules.ModuleDefinition;
import qualifiers.Qualifier;
import registry.ScopeRegistry;
import dsl.ModuleScope;
import okhttp.OkHttpClient;

/**
 * Two module bodies, chosen by id. Id 0 fills the network scope; any other id fills the root
 * module.
 */
public final class ModuleDeclarations extends LambdaBase implements OneArgFunction {
    public static final ModuleDeclarations SCOPED_MODULE = new ModuleDeclarations(1, 0);
    public static final ModuleDeclarations SINGLETON_MODULE = new ModuleDeclarations(1, 1);
    public final int id;

    public ModuleDeclarations(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override // functions.OneArgFunction
    public final Object declare(Object argument) {
        // Root module: every definition here uses the root scope qualifier and Singleton lifetime.
        if (this.id != 0) {
            ModuleDefinition moduleDefinition = (ModuleDefinition) argument;
            DefinitionFactory cookieJarFactory = DefinitionFactory.COOKIE_JAR_DEFINITION;
            Qualifier qualifier = ScopeRegistry.ROOT_SCOPE_QUALIFIER;
            TypeRef cookieJarType = ClassRefs.typeOf(MemoryCookieJar.class);
            Lifetime lifetime = Lifetime.Singleton;
            TypeQualifier cookieJarDefinition = new TypeQualifier(qualifier, cookieJarType, null, cookieJarFactory, lifetime);
            Instance cookieJarInstance = new Instance(cookieJarDefinition);
            moduleDefinition.declare(cookieJarInstance);
            // Read once. When it is set, each definition declared below is also queued for eager
            // creation.
            boolean createdAtStart = moduleDefinition.createdAtStart;
            if (createdAtStart) {
                moduleDefinition.createOnStart(cookieJarInstance);
            }
            DefinitionFactory authInterceptorFactory = DefinitionFactory.AUTH_INTERCEPTOR_DEFINITION;
            TypeRef authInterceptorType = ClassRefs.typeOf(AuthInterceptor.class);
            TypeQualifier authInterceptorDefinition = new TypeQualifier(qualifier, authInterceptorType, null, authInterceptorFactory, lifetime);
            Instance authInterceptorInstance = new Instance(authInterceptorDefinition);
            moduleDefinition.declare(authInterceptorInstance);
            if (createdAtStart) {
                moduleDefinition.createOnStart(authInterceptorInstance);
            }
            // Two OkHttpClient singletons coexist: this one under OK_HTTP_BASE, and the
            // unqualified one next, which id 3 builds from it. An unqualified OkHttpClient lookup
            // gets the second one.
            Qualifier okHttpBaseQualifier = AppQualifiers.OK_HTTP_BASE_QUALIFIER;
            DefinitionFactory baseClientFactory = DefinitionFactory.OK_HTTP_CLIENT_DEFINITION;
            TypeRef baseClientType = ClassRefs.typeOf(OkHttpClient.class);
            TypeQualifier baseClientDefinition = new TypeQualifier(qualifier, baseClientType, okHttpBaseQualifier, baseClientFactory, lifetime);
            Instance baseClientInstance = new Instance(baseClientDefinition);
            moduleDefinition.declare(baseClientInstance);
            if (createdAtStart) {
                moduleDefinition.createOnStart(baseClientInstance);
            }
            DefinitionFactory clientFactory = DefinitionFactory.OK_HTTP_CLIENT_COPY_DEFINITION;
            TypeRef clientType = ClassRefs.typeOf(OkHttpClient.class);
            TypeQualifier clientDefinition = new TypeQualifier(qualifier, clientType, null, clientFactory, lifetime);
            Instance clientInstance = new Instance(clientDefinition);
            moduleDefinition.declare(clientInstance);
            if (createdAtStart) {
                moduleDefinition.createOnStart(clientInstance);
            }
            // Factory id 4 produces EncryptedPrefs, which matches the type it is registered under.
            DefinitionFactory prefsFactory = DefinitionFactory.CONNECTIVITY_MONITOR_DEFINITION;
            TypeRef prefsType = ClassRefs.typeOf(EncryptedPrefs.class);
            TypeQualifier prefsDefinition = new TypeQualifier(qualifier, prefsType, null, prefsFactory, lifetime);
            Instance prefsInstance = new Instance(prefsDefinition);
            moduleDefinition.declare(prefsInstance);
            if (createdAtStart) {
                moduleDefinition.createOnStart(prefsInstance);
            }
            DefinitionFactory jsonMapperFactory = DefinitionFactory.MOSHI_DEFINITION;
            TypeRef jsonMapperType = ClassRefs.typeOf(JsonMapper.class);
            TypeQualifier jsonMapperDefinition = new TypeQualifier(qualifier, jsonMapperType, null, jsonMapperFactory, lifetime);
            Instance jsonMapperInstance = new Instance(jsonMapperDefinition);
            moduleDefinition.declare(jsonMapperInstance);
            if (createdAtStart) {
                moduleDefinition.createOnStart(jsonMapperInstance);
            }
            Qualifier networkScopeQualifier = AppQualifiers.NETWORK_SCOPE_QUALIFIER;
            // Declares the network-scope definitions before exposing NETWORK_SCOPE_QUALIFIER, the
            // same order AppQualifiers.declareNetworkScope uses.
            SCOPED_MODULE.declare(new ModuleScope(moduleDefinition));
            moduleDefinition.exposedQualifiers.add(networkScopeQualifier);
            // The base client's factory (id 2) resolves this monitor, hands it the client and
            // registers its network callback.
            DefinitionFactory monitorFactory = DefinitionFactory.NETWORK_STATE_MONITOR_DEFINITION;
            TypeRef monitorType = ClassRefs.typeOf(NetworkStateMonitor.class);
            TypeQualifier monitorDefinition = new TypeQualifier(qualifier, monitorType, null, monitorFactory, lifetime);
            Instance monitorInstance = new Instance(monitorDefinition);
            moduleDefinition.declare(monitorInstance);
            if (createdAtStart) {
                moduleDefinition.createOnStart(monitorInstance);
            }
            return Unit.INSTANCE;
        }
        // Network scope body: every definition is Scoped under moduleScope.qualifier.
        ModuleScope moduleScope = (ModuleScope) argument;
        Qualifier endpointQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
        // The endpoint String carries ENDPOINT_URL_QUALIFIER, which ids 9 and 13 use to find it.
        // It is declared directly on the module rather than through DefinitionHelpers.register.
        Factory endpointFactory = new Factory(new TypeQualifier(moduleScope.qualifier, ClassRefs.typeOf(String.class), endpointQualifier, DefinitionFactory.BASE_URL_DEFINITION, Lifetime.Scoped));
        moduleScope.module.declare(endpointFactory);
        DefinitionFactory retrofitFactory = DefinitionFactory.RETROFIT_DEFINITION;
        // Retrofit is unqualified, and every API definition below resolves it by type alone.
        DefinitionHelpers.register(new TypeQualifier(moduleScope.qualifier, ClassRefs.typeOf(Retrofit.class), null, retrofitFactory, Lifetime.Scoped), moduleScope.module);
        // Factory id 14 builds ActivationApi from the ZNI interceptor and EncryptedPrefs.
        DefinitionFactory activationApiFactory = DefinitionFactory.SESSION_REPOSITORY_DEFINITION;
        DefinitionHelpers.register(new TypeQualifier(moduleScope.qualifier, ClassRefs.typeOf(ActivationApi.class), null, activationApiFactory, Lifetime.Scoped), moduleScope.module);
        DefinitionFactory deviceApiFactory = DefinitionFactory.DEVICE_API_DEFINITION;
        DefinitionHelpers.register(new TypeQualifier(moduleScope.qualifier, ClassRefs.typeOf(DeviceApi.class), null, deviceApiFactory, Lifetime.Scoped), moduleScope.module);
        DefinitionFactory syncRepositoryFactory = DefinitionFactory.ORDER_API_DEFINITION;
        DefinitionHelpers.register(new TypeQualifier(moduleScope.qualifier, ClassRefs.typeOf(SyncRepository.class), null, syncRepositoryFactory, Lifetime.Scoped), moduleScope.module);
        DefinitionFactory routeApiFactory = DefinitionFactory.ROUTE_API_DEFINITION;
        DefinitionHelpers.register(new TypeQualifier(moduleScope.qualifier, ClassRefs.typeOf(RouteApi.class), null, routeApiFactory, Lifetime.Scoped), moduleScope.module);
        DefinitionFactory syncApiFactory = DefinitionFactory.SYNC_API_DEFINITION;
        DefinitionHelpers.register(new TypeQualifier(moduleScope.qualifier, ClassRefs.typeOf(SyncApi.class), null, syncApiFactory, Lifetime.Scoped), moduleScope.module);
        DefinitionFactory documentApiFactory = DefinitionFactory.DOCUMENT_API_DEFINITION;
        DefinitionHelpers.register(new TypeQualifier(moduleScope.qualifier, ClassRefs.typeOf(DocumentApi.class), null, documentApiFactory, Lifetime.Scoped), moduleScope.module);
        DefinitionFactory lmsApiFactory = DefinitionFactory.LMS_API_DEFINITION;
        DefinitionHelpers.register(new TypeQualifier(moduleScope.qualifier, ClassRefs.typeOf(LmsApi.class), null, lmsApiFactory, Lifetime.Scoped), moduleScope.module);
        DefinitionFactory primaryApiFactory = DefinitionFactory.PRIMARY_API_DEFINITION;
        DefinitionHelpers.register(new TypeQualifier(moduleScope.qualifier, ClassRefs.typeOf(PrimaryApi.class), null, primaryApiFactory, Lifetime.Scoped), moduleScope.module);
        DefinitionFactory secondaryApiFactory = DefinitionFactory.SECONDARY_API_DEFINITION;
        DefinitionHelpers.register(new TypeQualifier(moduleScope.qualifier, ClassRefs.typeOf(SecondaryApi.class), null, secondaryApiFactory, Lifetime.Scoped), moduleScope.module);
        // The ZNI-qualified Interceptor comes from id 9, and ActivationApi (id 14) depends on it.
        Qualifier zniQualifier = AppQualifiers.ZNI_QUALIFIER;
        DefinitionFactory interceptorFactory = DefinitionFactory.AUTH_PROVIDER_DEFINITION;
        DefinitionHelpers.register(new TypeQualifier(moduleScope.qualifier, ClassRefs.typeOf(Interceptor.class), zniQualifier, interceptorFactory, Lifetime.Scoped), moduleScope.module);
        Qualifier networkManagerQualifier = AppQualifiers.NETWORK_MANAGER_QUALIFIER;
        // Factory id 10 returns a SendRequestService, registered here as NetworkManager; id 11
        // looks it up by this qualifier.
        DefinitionFactory networkManagerFactory = DefinitionFactory.AUTH_SERVICE_DEFINITION;
        DefinitionHelpers.register(new TypeQualifier(moduleScope.qualifier, ClassRefs.typeOf(NetworkManager.class), networkManagerQualifier, networkManagerFactory, Lifetime.Scoped), moduleScope.module);
        DefinitionFactory localizationManagerFactory = DefinitionFactory.LOCATION_SERVICE_DEFINITION;
        DefinitionHelpers.register(new TypeQualifier(moduleScope.qualifier, ClassRefs.typeOf(LocalizationManager.class), null, localizationManagerFactory, Lifetime.Scoped), moduleScope.module);
        return Unit.INSTANCE;
    }
}
