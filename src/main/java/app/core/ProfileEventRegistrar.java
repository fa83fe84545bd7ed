/*
 * Registers two PoiHoursBindingBase bindings, numbered 1 and 2 with Priority.DEFAULT, under
 * Event.class, and exposes one shared encoding.EventHandler instance.
 */
package app.core;

import app.camera.wrapper.StringBuilderUtils;

public final class ProfileEventRegistrar implements encoding.EventHandler {
    public static final ProfileEventRegistrar INSTANCE = new ProfileEventRegistrar();

    static {
        // Runs once at class initialization, after INSTANCE is assigned.
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(1, Priority.DEFAULT)));
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(2, Priority.DEFAULT)));
    }

    @Override // encoding.EventHandler
    public final void handle(Object value, Object output) {
        // The cast after checkEvent throws ClassCastException for a non-EncoderContext output.
        StringBuilderUtils.checkEvent(value);
        encoding.EncoderContext context = (encoding.EncoderContext) output;
        throw null;
    }
}
