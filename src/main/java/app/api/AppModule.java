package app.api;

import app.di2.AppQualifiers;

public abstract class AppModule {
    public static final Ma.a_2 module;

    static {
        Ma.a_2 moduleDefinition = new Ma.a_2(false);
        DefinitionFactory definitionFactoryAppSettings = DefinitionFactory.APP_SETTINGS;
        Oa.a_2 qualifier = Pa.b_2.e;
        Ia.c_2 singleton = Ia.c_2.Singleton;
        // AppSettings is declared as a singleton under the qualifier Pa.b_2.e and built by the
        // APP_SETTINGS factory.
        Ia.b_2 definition = new Ia.b_2(qualifier, Q9.q_2.a(AppSettings.class), null, definitionFactoryAppSettings, singleton);
        Ka.d_2 instanceFactory = new Ka.d_2(definition);
        moduleDefinition.a(instanceFactory);
        // Modules created at start prepare their singletons eagerly.
        if (moduleDefinition.a) {
            moduleDefinition.b(instanceFactory);
        }
        // The network-scoped definitions of ModuleDefinition.INSTANCE are added to this same
        // module.
        AppQualifiers.declareNetworkScope(moduleDefinition, ModuleDefinition.INSTANCE);
        module = moduleDefinition;
    }
}
