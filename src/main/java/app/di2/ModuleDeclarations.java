/*
 * Declares the network module's definitions with Koin's low-level API: each registration pairs a
 * BeanDefinition with an instance factory and indexes it on the module. The BeanDefinition holds
 * the scope qualifier, type, optional qualifier, a DefinitionFactory constant and the kind. Id 1
 * receives the Module and registers root singletons for the cookie jar, auth interceptor, two
 * OkHttpClients, EncryptedPrefs, Moshi and the network-state monitor, and runs id 0 on a ScopeDSL
 * for NETWORK_SCOPE_QUALIFIER partway through. Id 0 registers the scoped endpoint, Retrofit, API
 * proxies, HTTP clients and localization manager. No root definition resolves any definition
 * declared in the scope.
 */
package app.di2;

import app.camera.wrapper.DefinitionHelpers;

import kotlin.Unit;

import app.settings.DetailSettings;
import app.settings.AgreementSettings;
import app.settings.ConfigSettings;
import app.settings.AuthSettings;
import app.settings.StorageSettings;
import app.settings.TokenSettings;
import app.settings.TransactionsSettings;
import app.settings.SessionSettings;

import kotlin.jvm.functions.Function1;

import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import retrofit2.Retrofit;

import app.http.HttpEngine;
import app.http.HttpClient;

import app.localize.LocalizationManager;
import app.cookies.InMemoryCookieJar;
import app.activation.ActivationApi;
import app.interceptors.AuthInterceptor;
import app.map.work.ConnectionPool;
import app.storage.EncryptedPrefs;

import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ScopeDSL;
import okhttp3.OkHttpClient;

public final class ModuleDeclarations extends Lambda implements Function1 {
    public static final ModuleDeclarations SCOPED_MODULE = new ModuleDeclarations(1, 0);
    public static final ModuleDeclarations SINGLETON_MODULE = new ModuleDeclarations(1, 1);
    /**
     * Any value other than 0 takes the singleton branch. That branch casts its argument to Module,
     * and id 0 casts it to ScopeDSL, so the wrong argument fails with ClassCastException.
     */
    public final int id;

    public ModuleDeclarations(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object argument) {
        if (this.id != 0) {
            Module moduleDefinition = (Module) argument;
            DefinitionFactory cookieJarFactory = DefinitionFactory.COOKIE_JAR_DEFINITION;
            // Every singleton below is keyed to the root scope, so it is created once per Koin
            // container and can be resolved from the root and from scopes linked to it, such as
            // the network scope.
            StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            KClass cookieJarType = Reflection.getOrCreateKotlinClass(InMemoryCookieJar.class);
            // One scope qualifier and Kind pair is reused for every singleton. Only the type, the
            // factory and, for the base client, the OK_HTTP_BASE qualifier differ between them.
            Kind lifetime = Kind.Singleton;
            BeanDefinition cookieJarDefinition = new BeanDefinition(qualifier, cookieJarType, null, cookieJarFactory, lifetime, java.util.Collections.emptyList());
            SingleInstanceFactory cookieJarInstance = new SingleInstanceFactory(cookieJarDefinition);
            // indexPrimaryType maps the type plus qualifier to this factory; this is why the two
            // OkHttpClient definitions below need different qualifiers to get separate keys.
            moduleDefinition.indexPrimaryType(cookieJarInstance);
            // createdAtStart is read once. When it is true, each singleton is queued for creation
            // at Koin start; otherwise each one is built on first resolution, which is the case
            // for NETWORK_MODULE since it passes false.
            boolean createdAtStart = moduleDefinition.get_createdAtStart();
            if (createdAtStart) {
                moduleDefinition.prepareForCreationAtStart(cookieJarInstance);
            }
            DefinitionFactory authInterceptorFactory = DefinitionFactory.AUTH_INTERCEPTOR_DEFINITION;
            KClass authInterceptorType = Reflection.getOrCreateKotlinClass(AuthInterceptor.class);
            BeanDefinition authInterceptorDefinition = new BeanDefinition(qualifier, authInterceptorType, null, authInterceptorFactory, lifetime, java.util.Collections.emptyList());
            SingleInstanceFactory authInterceptorInstance = new SingleInstanceFactory(authInterceptorDefinition);
            moduleDefinition.indexPrimaryType(authInterceptorInstance);
            if (createdAtStart) {
                moduleDefinition.prepareForCreationAtStart(authInterceptorInstance);
            }
            StringQualifier okHttpBaseQualifier = AppQualifiers.OK_HTTP_BASE_QUALIFIER;
            DefinitionFactory baseClientFactory = DefinitionFactory.OK_HTTP_CLIENT_DEFINITION;
            KClass baseClientType = Reflection.getOrCreateKotlinClass(OkHttpClient.class);
            // The base client is indexed under OK_HTTP_BASE_QUALIFIER, and the next, unqualified
            // definition is what a plain OkHttpClient lookup returns.
            BeanDefinition baseClientDefinition = new BeanDefinition(qualifier, baseClientType, okHttpBaseQualifier, baseClientFactory, lifetime, java.util.Collections.emptyList());
            SingleInstanceFactory baseClientInstance = new SingleInstanceFactory(baseClientDefinition);
            moduleDefinition.indexPrimaryType(baseClientInstance);
            if (createdAtStart) {
                moduleDefinition.prepareForCreationAtStart(baseClientInstance);
            }
            DefinitionFactory clientFactory = DefinitionFactory.OK_HTTP_CLIENT_COPY_DEFINITION;
            KClass clientType = Reflection.getOrCreateKotlinClass(OkHttpClient.class);
            BeanDefinition clientDefinition = new BeanDefinition(qualifier, clientType, null, clientFactory, lifetime, java.util.Collections.emptyList());
            SingleInstanceFactory clientInstance = new SingleInstanceFactory(clientDefinition);
            moduleDefinition.indexPrimaryType(clientInstance);
            if (createdAtStart) {
                moduleDefinition.prepareForCreationAtStart(clientInstance);
            }
            DefinitionFactory prefsFactory = DefinitionFactory.CONNECTIVITY_MONITOR_DEFINITION;
            // Id 4 builds EncryptedPrefs, the type indexed here.
            KClass prefsType = Reflection.getOrCreateKotlinClass(EncryptedPrefs.class);
            BeanDefinition prefsDefinition = new BeanDefinition(qualifier, prefsType, null, prefsFactory, lifetime, java.util.Collections.emptyList());
            SingleInstanceFactory prefsInstance = new SingleInstanceFactory(prefsDefinition);
            moduleDefinition.indexPrimaryType(prefsInstance);
            if (createdAtStart) {
                moduleDefinition.prepareForCreationAtStart(prefsInstance);
            }
            DefinitionFactory jsonMapperFactory = DefinitionFactory.MOSHI_DEFINITION;
            KClass jsonMapperType = Reflection.getOrCreateKotlinClass(Moshi.class);
            BeanDefinition jsonMapperDefinition = new BeanDefinition(qualifier, jsonMapperType, null, jsonMapperFactory, lifetime, java.util.Collections.emptyList());
            SingleInstanceFactory jsonMapperInstance = new SingleInstanceFactory(jsonMapperDefinition);
            moduleDefinition.indexPrimaryType(jsonMapperInstance);
            if (createdAtStart) {
                moduleDefinition.prepareForCreationAtStart(jsonMapperInstance);
            }
            StringQualifier networkScopeQualifier = AppQualifiers.NETWORK_SCOPE_QUALIFIER;
            // Fills the network scope with SCOPED_MODULE's definitions before adding the qualifier
            // to the module's scope set, the same two steps AppQualifiers.declareNetworkScope
            // performs.
            SCOPED_MODULE.invoke(new ScopeDSL(networkScopeQualifier, moduleDefinition));
            moduleDefinition.getScopes().add(networkScopeQualifier);
            // The monitor (id 20) is indexed after the scope. This does no harm, because id 2
            // resolves it only when the base client is first built, after the whole module is
            // loaded.
            DefinitionFactory monitorFactory = DefinitionFactory.NETWORK_STATE_MONITOR_DEFINITION;
            KClass monitorType = Reflection.getOrCreateKotlinClass(ConnectionPool.class);
            BeanDefinition monitorDefinition = new BeanDefinition(qualifier, monitorType, null, monitorFactory, lifetime, java.util.Collections.emptyList());
            SingleInstanceFactory monitorInstance = new SingleInstanceFactory(monitorDefinition);
            moduleDefinition.indexPrimaryType(monitorInstance);
            if (createdAtStart) {
                moduleDefinition.prepareForCreationAtStart(monitorInstance);
            }
            return Unit.INSTANCE;
        }
        // Id 0: each definition below is Kind.Scoped under the ScopeDSL's qualifier. Every scope
        // instance created for that qualifier gets its own endpoint, Retrofit, API proxies and
        // clients, each built on first lookup in that scope.
        ScopeDSL moduleScope = (ScopeDSL) argument;
        StringQualifier endpointQualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
        // The endpoint String is indexed directly on the module rather than through
        // DefinitionHelpers.register. It is keyed by ENDPOINT_URL_QUALIFIER, the key that ids 9,
        // 10 and 13 look up.
        ScopedInstanceFactory endpointFactory = new ScopedInstanceFactory(new BeanDefinition(moduleScope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(String.class), endpointQualifier, DefinitionFactory.BASE_URL_DEFINITION, Kind.Scoped, java.util.Collections.emptyList()));
        moduleScope.getModule().indexPrimaryType(endpointFactory);
        DefinitionFactory retrofitFactory = DefinitionFactory.RETROFIT_DEFINITION;
        // Retrofit (id 13) is unqualified within the scope, and every settings-interface
        // definition below resolves it.
        DefinitionHelpers.register(new BeanDefinition(moduleScope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(Retrofit.class), null, retrofitFactory, Kind.Scoped, java.util.Collections.emptyList()), moduleScope.getModule());
        DefinitionFactory activationApiFactory = DefinitionFactory.SESSION_REPOSITORY_DEFINITION;
        // Id 14 needs the ZNI engine registered further down, but lookup happens only at
        // resolution, so the order of registration here does not matter.
        DefinitionHelpers.register(new BeanDefinition(moduleScope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ActivationApi.class), null, activationApiFactory, Kind.Scoped, java.util.Collections.emptyList()), moduleScope.getModule());
        DefinitionFactory deviceApiFactory = DefinitionFactory.DEVICE_API_DEFINITION;
        // Each settings interface maps to the factory that builds its Retrofit proxy:
        // DetailSettings uses id 15, SessionSettings 16, StorageSettings 17, TransactionsSettings
        // 18, AgreementSettings 19, ConfigSettings 6, AuthSettings 7 and TokenSettings 8.
        DefinitionHelpers.register(new BeanDefinition(moduleScope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(DetailSettings.class), null, deviceApiFactory, Kind.Scoped, java.util.Collections.emptyList()), moduleScope.getModule());
        DefinitionFactory syncRepositoryFactory = DefinitionFactory.ORDER_API_DEFINITION;
        DefinitionHelpers.register(new BeanDefinition(moduleScope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionSettings.class), null, syncRepositoryFactory, Kind.Scoped, java.util.Collections.emptyList()), moduleScope.getModule());
        DefinitionFactory routeApiFactory = DefinitionFactory.ROUTE_API_DEFINITION;
        DefinitionHelpers.register(new BeanDefinition(moduleScope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(StorageSettings.class), null, routeApiFactory, Kind.Scoped, java.util.Collections.emptyList()), moduleScope.getModule());
        DefinitionFactory syncApiFactory = DefinitionFactory.SYNC_API_DEFINITION;
        DefinitionHelpers.register(new BeanDefinition(moduleScope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(TransactionsSettings.class), null, syncApiFactory, Kind.Scoped, java.util.Collections.emptyList()), moduleScope.getModule());
        DefinitionFactory documentApiFactory = DefinitionFactory.DOCUMENT_API_DEFINITION;
        DefinitionHelpers.register(new BeanDefinition(moduleScope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(AgreementSettings.class), null, documentApiFactory, Kind.Scoped, java.util.Collections.emptyList()), moduleScope.getModule());
        DefinitionFactory lmsApiFactory = DefinitionFactory.LMS_API_DEFINITION;
        DefinitionHelpers.register(new BeanDefinition(moduleScope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ConfigSettings.class), null, lmsApiFactory, Kind.Scoped, java.util.Collections.emptyList()), moduleScope.getModule());
        DefinitionFactory primaryApiFactory = DefinitionFactory.PRIMARY_API_DEFINITION;
        DefinitionHelpers.register(new BeanDefinition(moduleScope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthSettings.class), null, primaryApiFactory, Kind.Scoped, java.util.Collections.emptyList()), moduleScope.getModule());
        DefinitionFactory secondaryApiFactory = DefinitionFactory.SECONDARY_API_DEFINITION;
        DefinitionHelpers.register(new BeanDefinition(moduleScope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(TokenSettings.class), null, secondaryApiFactory, Kind.Scoped, java.util.Collections.emptyList()), moduleScope.getModule());
        StringQualifier zniQualifier = AppQualifiers.ZNI_QUALIFIER;
        DefinitionFactory interceptorFactory = DefinitionFactory.AUTH_PROVIDER_DEFINITION;
        // Id 9's HttpClient is registered as HttpEngine under ZNI_QUALIFIER, which is the key id
        // 14 looks up.
        DefinitionHelpers.register(new BeanDefinition(moduleScope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(HttpEngine.class), zniQualifier, interceptorFactory, Kind.Scoped, java.util.Collections.emptyList()), moduleScope.getModule());
        StringQualifier networkManagerQualifier = AppQualifiers.NETWORK_MANAGER_QUALIFIER;
        // Factory id 10 returns an HttpClient over a SendRequestService, registered here as
        // NetworkManager; id 11 looks it up by this qualifier.
        DefinitionFactory networkManagerFactory = DefinitionFactory.AUTH_SERVICE_DEFINITION;
        DefinitionHelpers.register(new BeanDefinition(moduleScope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(HttpClient.class), networkManagerQualifier, networkManagerFactory, Kind.Scoped, java.util.Collections.emptyList()), moduleScope.getModule());
        DefinitionFactory localizationManagerFactory = DefinitionFactory.LOCATION_SERVICE_DEFINITION;
        // The LocalizationManager (id 11) depends on the NETWORK_MANAGER client registered just
        // above and on the Application from the root.
        DefinitionHelpers.register(new BeanDefinition(moduleScope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(LocalizationManager.class), null, localizationManagerFactory, Kind.Scoped, java.util.Collections.emptyList()), moduleScope.getModule());
        return Unit.INSTANCE;
    }
}
