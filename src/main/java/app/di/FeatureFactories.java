/*
 * Makes each constant a Koin definition function whose invoke passes the scope and parameters to
 * the body that constant was built with. It returns whatever that body builds. The bodies are
 * ModuleDefinitions and ComponentFactory values typed as two-argument functions. The enum adds no
 * logic of its own, so the object returned depends only on the body.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definitions of ServiceModule, second half (ServiceModule interleaves them with ScreenFactories).
 * Each constant builds the class that ServiceModule binds beside it, by running the definition body
 * (a ComponentFactory kind or a ModuleDefinitions id) that constructs that class.
 */
public enum FeatureFactories implements Function2<Scope, ParametersHolder, Object> {
    RECEIPTS(ModuleDefinitions.DEFINITION_2),
    DEVICE_ROOTED(ModuleDefinitions.DEFINITION_13),
    ONBOARDING(ModuleDefinitions.DEFINITION_27),
    ERROR_DIALOG(ComponentFactory.FACTORY_4),
    TERMS_ACCEPT(ComponentFactory.FACTORY_2),
    BIOMETRIC_CONSENT(ModuleDefinitions.DEFINITION_25),
    WELCOME_DATA_PROTECTION(ModuleDefinitions.DEFINITION_26),
    STARTUP(ModuleDefinitions.DEFINITION_3),
    SETTINGS(ModuleDefinitions.DEFINITION_9),
    GUIDE(ModuleDefinitions.DEFINITION_12),
    HELPER_REPOSITORY(ModuleDefinitions.DEFINITION_17),
    SYNC_REPOSITORY(ModuleDefinitions.DEFINITION_18),
    BIOMETRIC_STATUS(ComponentFactory.FACTORY_24),
    BIOMETRIC_SETUP(ModuleDefinitions.DEFINITION_4),
    BIOMETRIC_PROMPT(ModuleDefinitions.DEFINITION_5),
    DATA_LOADER(ComponentFactory.FACTORY_29),
    GUIDE_ITEMS(ModuleDefinitions.DEFINITION_1),
    CONSENT_LOADER(ModuleDefinitions.DEFINITION_11),
    PIN_SETUP(ModuleDefinitions.DEFINITION_6),
    POI(ComponentFactory.FACTORY_12),
    POI_LIST(ModuleDefinitions.DEFINITION_7),
    TRANSACTIONS(ModuleDefinitions.DEFINITION_14),
    STATIONS(ModuleDefinitions.DEFINITION_8),
    STATION_DETAIL(ModuleDefinitions.DEFINITION_16),
    RECEIPT_FLOW(ModuleDefinitions.DEFINITION_19),
    ACCOUNT(ModuleDefinitions.DEFINITION_21),
    LANGUAGE(ModuleDefinitions.DEFINITION_20),
    PAYMENT_TRACKER(ModuleDefinitions.DEFINITION_22);

    /**
     * Set once per constant when the enum loads; its Object parameters take a Scope and
     * ParametersHolder without casts.
     */
    private final Function2<Object, Object, Object> body;

    FeatureFactories(Function2<Object, Object, Object> body) {
        this.body = body;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // Any exception thrown by the body reaches Koin's caller unchanged, and nothing here is
        // cached, so each call runs the body again.
        return body.invoke(scope, parameters);
    }
}
