/*
 * Registers three PoiHoursBindingBase bindings, numbered 1 to 3 with Priority.DEFAULT, under
 * Event.class, and exposes one shared encoding.EventHandler instance.
 */
package app.core;

import app.camera.wrapper.StringBuilderUtils;

public final class DeviceEventRegistrar implements encoding.EventHandler {
    public static final DeviceEventRegistrar INSTANCE = new DeviceEventRegistrar();

    static {
        // Runs once at class initialization, after INSTANCE has been assigned.
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(1, Priority.DEFAULT)));
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(2, Priority.DEFAULT)));
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(3, Priority.DEFAULT)));
    }

    @Override // encoding.EventHandler
    public final void handle(Object value, Object output) {
        // checkEvent runs on the value before the output is cast to EncoderContext; a different
        // output type throws ClassCastException.
        StringBuilderUtils.checkEvent(value);
        encoding.EncoderContext context = (encoding.EncoderContext) output;
        throw null;
    }
}
