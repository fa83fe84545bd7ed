/*
 * Scope-building lambda passed to AppQualifiers.declareNetworkScope by AppModule. It receives the
 * ScopeDSL for that scope and adds nine scoped definitions, one for each DefinitionFactory
 * constant except APP_SETTINGS. Each definition is bound to the scope's qualifier with no extra
 * types. The single shared INSTANCE is built with arity 1.
 */
package app.api;

import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

import app.camera.wrapper.StringBuilderUtils;

public final class ModuleDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition(1);

    // Registers the registrar and the API clients as scoped definitions.
    @Override
    public final Object invoke(Object obj) {
        // The ScopeDSL supplies both the qualifier for every definition and the module they are
        // added to.
        org.koin.dsl.ScopeDSL scopeDsl = (org.koin.dsl.ScopeDSL) obj;
        DefinitionFactory definitionFactoryDeviceRegistrar = DefinitionFactory.DEVICE_REGISTRAR;
        org.koin.core.definition.Kind scoped = org.koin.core.definition.Kind.Scoped;
        kotlin.reflect.KClass deviceRegistrarClass = Reflection.getOrCreateKotlinClass(DeviceRegistrar.class);
        // The Scoped kind makes Koin build one DeviceRegistrar per scope instance and reuse it
        // within that scope.
        org.koin.core.definition.BeanDefinition deviceRegistrarDefinition = new org.koin.core.definition.BeanDefinition(scopeDsl.getScopeQualifier(), deviceRegistrarClass, null, definitionFactoryDeviceRegistrar, scoped, java.util.Collections.emptyList());
        org.koin.core.instance.ScopedInstanceFactory deviceRegistrarInstance = new org.koin.core.instance.ScopedInstanceFactory(deviceRegistrarDefinition);
        org.koin.core.module.Module module = scopeDsl.getModule();
        // The registrar is indexed directly on the module. The eight clients below are passed to
        // StringBuilderUtils.declareScoped together with the same module.
        module.indexPrimaryType(deviceRegistrarInstance);

        // Each class must be paired with the DefinitionFactory constant that constructs it,
        // because only the factory decides which object is built.
        StringBuilderUtils.declareScoped(new org.koin.core.definition.BeanDefinition(scopeDsl.getScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionFeatureDefinition.class), null, DefinitionFactory.SESSION_FEATURE, scoped, java.util.Collections.emptyList()), module);
        StringBuilderUtils.declareScoped(new org.koin.core.definition.BeanDefinition(scopeDsl.getScopeQualifier(), Reflection.getOrCreateKotlinClass(StorageFeatureDefinition.class), null, DefinitionFactory.STORAGE_FEATURE, scoped, java.util.Collections.emptyList()), module);
        StringBuilderUtils.declareScoped(new org.koin.core.definition.BeanDefinition(scopeDsl.getScopeQualifier(), Reflection.getOrCreateKotlinClass(AgreementRepository.class), null, DefinitionFactory.AGREEMENT_REPOSITORY, scoped, java.util.Collections.emptyList()), module);
        StringBuilderUtils.declareScoped(new org.koin.core.definition.BeanDefinition(scopeDsl.getScopeQualifier(), Reflection.getOrCreateKotlinClass(TokenApiClient.class), null, DefinitionFactory.TOKEN_API, scoped, java.util.Collections.emptyList()), module);
        StringBuilderUtils.declareScoped(new org.koin.core.definition.BeanDefinition(scopeDsl.getScopeQualifier(), Reflection.getOrCreateKotlinClass(DetailFeatureDefinition.class), null, DefinitionFactory.DETAIL_FEATURE, scoped, java.util.Collections.emptyList()), module);
        StringBuilderUtils.declareScoped(new org.koin.core.definition.BeanDefinition(scopeDsl.getScopeQualifier(), Reflection.getOrCreateKotlinClass(TransactionsService.class), null, DefinitionFactory.TRANSACTIONS_SERVICE, scoped, java.util.Collections.emptyList()), module);
        StringBuilderUtils.declareScoped(new org.koin.core.definition.BeanDefinition(scopeDsl.getScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthApiClient.class), null, DefinitionFactory.AUTH_API, scoped, java.util.Collections.emptyList()), module);
        StringBuilderUtils.declareScoped(new org.koin.core.definition.BeanDefinition(scopeDsl.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ConfigFeatureDefinition.class), null, DefinitionFactory.CONFIG_FEATURE, scoped, java.util.Collections.emptyList()), module);

        // Returns Unit because Function1 must return a value.
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches the single ScopeDSL argument of invoke.
     */
    public ModuleDefinition(int arity) {
        super(arity);
    }
}
