/*
 * Wraps definition bodies as Koin's two-argument definition functions, one constant per body.
 * invoke forwards Koin's scope and parameter holder to the stored body and returns its result as
 * it is. Most constants hold a ComponentFactory value and the rest a ModuleDefinitions value. Both
 * are accepted as plain Function2 objects, so the enum itself decides nothing about what gets
 * built.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definitions of ServiceModule, first half (ServiceModule interleaves them with FeatureFactories).
 * Each constant builds the class that ServiceModule binds beside it, by running the definition body
 * (a ComponentFactory kind or a ModuleDefinitions id) that constructs that class.
 */
public enum ScreenFactories implements Function2<Scope, ParametersHolder, Object> {
    DEVICE_ROOT_CHECK(ComponentFactory.FACTORY_10),
    PERMISSION(ComponentFactory.FACTORY_21),
    PRIVACY(ComponentFactory.FACTORY_0),
    DATA_PROTECTION(ComponentFactory.FACTORY_3),
    ACTIVATION(ModuleDefinitions.DEFINITION_23),
    WELCOME(ComponentFactory.FACTORY_1),
    LOGIN(ModuleDefinitions.DEFINITION_24),
    LOYALTY_CARD(ComponentFactory.FACTORY_8),
    BENEFIT_DETAIL(ComponentFactory.FACTORY_9),
    REDEEM(ComponentFactory.FACTORY_5),
    PROMOTION_DETAIL(ComponentFactory.FACTORY_6),
    LOYALTY(ComponentFactory.FACTORY_7),
    BENEFITS(ComponentFactory.FACTORY_11),
    MESSAGE(ModuleDefinitions.DEFINITION_15),
    EMPTY_ERROR(ComponentFactory.FACTORY_18),
    CAR_WASH_SUMMARY(ComponentFactory.FACTORY_16),
    PRODUCTS(ComponentFactory.FACTORY_15),
    POSTPAY_SUCCESS(ComponentFactory.FACTORY_17),
    QR_SCAN(ComponentFactory.FACTORY_13),
    PREPAY_SUMMARY(ComponentFactory.FACTORY_14),
    BAR_CODE(ComponentFactory.FACTORY_19),
    RECEIPT(ComponentFactory.FACTORY_20),
    BAR_CODE_STATE(ComponentFactory.FACTORY_22),
    SEND_RECEIPTS(ComponentFactory.FACTORY_23),
    RESULT(ComponentFactory.FACTORY_26),
    PROFILE(ComponentFactory.FACTORY_27),
    PROFILE_LOADER(ComponentFactory.FACTORY_25),
    LICENCES(ModuleDefinitions.DEFINITION_10),
    STATIC_GUIDE(ModuleDefinitions.DEFINITION_0),
    SIGN_IN(ComponentFactory.FACTORY_28);

    /**
     * Fixed per constant at enum initialisation; typed with Object parameters, so Scope and
     * ParametersHolder pass in without casts.
     */
    private final Function2<Object, Object, Object> body;

    ScreenFactories(Function2<Object, Object, Object> body) {
        this.body = body;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // No caching or error handling here: each call runs the body again, and any exception it
        // throws goes straight to Koin's caller.
        return body.invoke(scope, parameters);
    }
}
