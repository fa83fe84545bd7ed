/*
 * Registers one PoiHoursBindingBase binding, number 1 with Priority.DEFAULT, under Event.class,
 * and exposes one shared encoding.EventHandler instance.
 */
package app.core;

import app.camera.wrapper.StringBuilderUtils;

public final class ThemeEventRegistrar implements encoding.EventHandler {
    public static final ThemeEventRegistrar INSTANCE = new ThemeEventRegistrar();

    static {
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(1, Priority.DEFAULT)));
    }

    @Override // encoding.EventHandler
    public final void handle(Object value, Object output) {
        // The output cast after checkEvent throws ClassCastException for anything but an
        // EncoderContext.
        StringBuilderUtils.checkEvent(value);
        encoding.EncoderContext context = (encoding.EncoderContext) output;
        throw null;
    }
}
