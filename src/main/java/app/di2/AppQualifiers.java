/*
 * Holds the Koin string qualifiers that tell apart definitions sharing a type, the static slot for
 * the shared cookie jar, and the network module. The module is built by running
 * ModuleDeclarations.SINGLETON_MODULE with createdAtStart false, so its singletons are built only
 * when first resolved.
 */
package app.di2;

import org.koin.dsl.ModuleDSLKt;

import app.cookies.InMemoryCookieJar;

import org.koin.dsl.ScopeDSL;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import kotlin.jvm.functions.Function1;

public abstract class AppQualifiers {
    public static InMemoryCookieJar cookieJar;
    public static final StringQualifier ENDPOINT_URL_QUALIFIER = new StringQualifier("LMS_API_ENDPOINT_URL");
    public static final StringQualifier NETWORK_SCOPE_QUALIFIER = new StringQualifier("SCOPE_NETWORK");
    public static final StringQualifier ZNI_QUALIFIER = new StringQualifier("LMS_ZNI");
    public static final StringQualifier NETWORK_MANAGER_QUALIFIER = new StringQualifier("LMS_NETWORK_MANAGER");
    public static final StringQualifier OK_HTTP_BASE_QUALIFIER = new StringQualifier("OK_HTTP_BASE");
    public static final Module NETWORK_MODULE = ModuleDSLKt.module(false, ModuleDeclarations.SINGLETON_MODULE);

    /**
     * Runs the given builder on a ScopeDSL for NETWORK_SCOPE_QUALIFIER first, so its definitions
     * are indexed before the qualifier joins the module's scope set.
     */
    public static final void declareNetworkScope(Module moduleDefinition, Function1 oneArgFunction) {
        StringQualifier qualifier = NETWORK_SCOPE_QUALIFIER;
        oneArgFunction.invoke(new ScopeDSL(qualifier, moduleDefinition));
        moduleDefinition.getScopes().add(qualifier);
    }
}
