package app.api;

import app.camera.wrapper.StringBuilderUtils;

/**
 * Module body that declares the registrar and eight API clients as scoped definitions in the scope
 * it is given.
 */
public final class ModuleDefinition extends Q9.i_2 implements P9.l_2 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition(1);

    // Registers the registrar and the API clients as scoped definitions.
    @Override
    public final Object d(Object obj) {
        Ra.a_2 scopeDsl = (Ra.a_2) obj;
        DefinitionFactory definitionFactoryDeviceRegistrar = DefinitionFactory.DEVICE_REGISTRAR;
        Ia.c_2 scoped = Ia.c_2.Scoped;
        Q9.d_2 deviceRegistrarClass = Q9.q_2.a(DeviceRegistrar.class);
        // Every definition here uses the same scope qualifier, scopeDsl.a, and the Scoped kind.
        // The registrar is added directly and the clients through declareScoped.
        Ia.b_2 deviceRegistrarDefinition = new Ia.b_2(scopeDsl.a, deviceRegistrarClass, null, definitionFactoryDeviceRegistrar, scoped);
        Ka.c_2 deviceRegistrarInstance = new Ka.c_2(deviceRegistrarDefinition);
        Ma.a_2 module = scopeDsl.b;
        module.a(deviceRegistrarInstance);

        // Each class must be paired with the DefinitionFactory constant that builds that type, or
        // the cast at resolution gets an object of the wrong class.
        StringBuilderUtils.declareScoped(new Ia.b_2(scopeDsl.a, Q9.q_2.a(SessionFeatureDefinition.class), null, DefinitionFactory.SESSION_FEATURE, scoped), module);
        StringBuilderUtils.declareScoped(new Ia.b_2(scopeDsl.a, Q9.q_2.a(StorageFeatureDefinition.class), null, DefinitionFactory.STORAGE_FEATURE, scoped), module);
        StringBuilderUtils.declareScoped(new Ia.b_2(scopeDsl.a, Q9.q_2.a(AgreementRepository.class), null, DefinitionFactory.AGREEMENT_REPOSITORY, scoped), module);
        StringBuilderUtils.declareScoped(new Ia.b_2(scopeDsl.a, Q9.q_2.a(TokenApiClient.class), null, DefinitionFactory.TOKEN_API, scoped), module);
        StringBuilderUtils.declareScoped(new Ia.b_2(scopeDsl.a, Q9.q_2.a(DetailFeatureDefinition.class), null, DefinitionFactory.DETAIL_FEATURE, scoped), module);
        StringBuilderUtils.declareScoped(new Ia.b_2(scopeDsl.a, Q9.q_2.a(TransactionsService.class), null, DefinitionFactory.TRANSACTIONS_SERVICE, scoped), module);
        StringBuilderUtils.declareScoped(new Ia.b_2(scopeDsl.a, Q9.q_2.a(AuthApiClient.class), null, DefinitionFactory.AUTH_API, scoped), module);
        StringBuilderUtils.declareScoped(new Ia.b_2(scopeDsl.a, Q9.q_2.a(ConfigFeatureDefinition.class), null, DefinitionFactory.CONFIG_FEATURE, scoped), module);

        // The block returns n_2.a as its result.
        return C9.n_2.a;
    }

    public ModuleDefinition(int arity) {
        super(arity);
    }
}
