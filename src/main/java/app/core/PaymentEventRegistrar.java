/*
 * Registers four PoiHoursBindingBase bindings, numbered 1 to 4 with Priority.DEFAULT, under
 * Event.class, and exposes one shared encoding.EventHandler instance.
 */
package app.core;

import app.camera.wrapper.StringBuilderUtils;

public final class PaymentEventRegistrar implements encoding.EventHandler {
    public static final PaymentEventRegistrar INSTANCE = new PaymentEventRegistrar();

    static {
        // This block runs once, on first initialization of the class, after INSTANCE has been
        // created, because static initializers run in source order.
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(1, Priority.DEFAULT)));
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(2, Priority.DEFAULT)));
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(3, Priority.DEFAULT)));
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(4, Priority.DEFAULT)));
    }

    @Override // encoding.EventHandler
    public final void handle(Object value, Object output) {
        // The value passes through checkEvent before output is cast; any output other than an
        // EncoderContext throws ClassCastException.
        StringBuilderUtils.checkEvent(value);
        encoding.EncoderContext context = (encoding.EncoderContext) output;
        throw null;
    }
}
