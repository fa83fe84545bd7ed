/*
 * Registers six PoiHoursBindingBase bindings, numbered 1 to 6 with Priority.DEFAULT, under
 * Event.class, and exposes one shared encoding.EventHandler instance.
 */
package app.core;

import app.camera.wrapper.StringBuilderUtils;

public final class CheckoutEventRegistrar implements encoding.EventHandler {
    public static final CheckoutEventRegistrar INSTANCE = new CheckoutEventRegistrar();

    static {
        // This block runs once, when the class is first initialized, for example on first access
        // to INSTANCE; static initializers run in source order, so INSTANCE already exists here.
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(1, Priority.DEFAULT)));
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(2, Priority.DEFAULT)));
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(3, Priority.DEFAULT)));
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(4, Priority.DEFAULT)));
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(5, Priority.DEFAULT)));
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(6, Priority.DEFAULT)));
    }

    @Override // encoding.EventHandler
    public final void handle(Object value, Object output) {
        // The value goes through checkEvent first; the output must be an EncoderContext or the
        // cast throws ClassCastException.
        StringBuilderUtils.checkEvent(value);
        encoding.EncoderContext context = (encoding.EncoderContext) output;
        throw null;
    }
}
