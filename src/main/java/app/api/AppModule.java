/*
 * Builds the app's Koin module once, when the class loads. AppSettings is registered as a
 * root-scope singleton made by DefinitionFactory.APP_SETTINGS, and then ModuleDefinition.INSTANCE
 * is passed to AppQualifiers.declareNetworkScope to declare the scoped definitions.
 */
package app.api;

import kotlin.jvm.internal.Reflection;

import app.di2.AppQualifiers;

public abstract class AppModule {
    public static final org.koin.core.module.Module module;

    static {
        org.koin.core.module.Module moduleDefinition = new org.koin.core.module.Module(false);
        DefinitionFactory definitionFactoryAppSettings = DefinitionFactory.APP_SETTINGS;
        org.koin.core.qualifier.Qualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.Kind singleton = org.koin.core.definition.Kind.Singleton;
        // Singleton definition on the root scope qualifier with no secondary types. Its factory
        // builds AppSettings from the Context found in the scope.
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AppSettings.class), null, definitionFactoryAppSettings, singleton, java.util.Collections.emptyList());
        org.koin.core.instance.SingleInstanceFactory instanceFactory = new org.koin.core.instance.SingleInstanceFactory(definition);
        // Indexes the factory under AppSettings so that a lookup by that class resolves to it.
        moduleDefinition.indexPrimaryType(instanceFactory);
        // Modules created at start prepare their singletons eagerly.
        if (moduleDefinition.get_createdAtStart()) {
            moduleDefinition.prepareForCreationAtStart(instanceFactory);
        }
        AppQualifiers.declareNetworkScope(moduleDefinition, ModuleDefinition.INSTANCE);
        module = moduleDefinition;
    }
}
