/*
 * Registers one PoiHoursBindingBase binding, number 1 with Priority.DEFAULT, under Event.class,
 * and exposes one shared encoding.EventHandler instance.
 */
package app.core;

import app.camera.wrapper.StringBuilderUtils;

public final class LocaleEventRegistrar implements encoding.EventHandler {
    public static final LocaleEventRegistrar INSTANCE = new LocaleEventRegistrar();

    static {
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(1, Priority.DEFAULT)));
    }

    @Override // encoding.EventHandler
    public final void handle(Object value, Object output) {
        // The value is checked before output is cast, so a non-EncoderContext output throws
        // ClassCastException.
        StringBuilderUtils.checkEvent(value);
        encoding.EncoderContext context = (encoding.EncoderContext) output;
        throw null;
    }
}
