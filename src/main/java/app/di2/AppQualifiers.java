package app.di2;

import app.cookies.MemoryCookieJar;
import app.flow.ModuleFactory;

import dsl.ModuleScope;
import modules.ModuleDefinition;
import qualifiers.Qualifier;
import functions.OneArgFunction;

public abstract class AppQualifiers {
    /**
     * Null until the cookie-jar definition (DefinitionFactory id 0) first runs; each later run
     * replaces it.
     */
    public static MemoryCookieJar cookieJar;
    public static final Qualifier ENDPOINT_URL_QUALIFIER = new Qualifier("LMS_API_ENDPOINT_URL");
    public static final Qualifier NETWORK_SCOPE_QUALIFIER = new Qualifier("SCOPE_NETWORK");
    public static final Qualifier ZNI_QUALIFIER = new Qualifier("LMS_ZNI");
    public static final Qualifier NETWORK_MANAGER_QUALIFIER = new Qualifier("LMS_NETWORK_MANAGER");
    public static final Qualifier OK_HTTP_BASE_QUALIFIER = new Qualifier("OK_HTTP_BASE");
    /**
     * Built during class initialization from the root-module declarations in ModuleDeclarations.
     */
    public static final ModuleDefinition NETWORK_MODULE = ModuleFactory.create(ModuleDeclarations.SINGLETON_MODULE);

    /**
     * Runs the declarations first and only then exposes NETWORK_SCOPE_QUALIFIER on the module.
     */
    public static final void declareNetworkScope(ModuleDefinition moduleDefinition, OneArgFunction oneArgFunction) {
        Qualifier qualifier = NETWORK_SCOPE_QUALIFIER;
        oneArgFunction.declare(new ModuleScope(moduleDefinition));
        moduleDefinition.exposedQualifiers.add(qualifier);
    }
}
