/*
 * Registers four PoiHoursBindingBase bindings under Event.class when the class is first
 * initialized, and exposes one shared encoding.EventHandler instance.
 */
package app.core;

import app.camera.wrapper.StringBuilderUtils;

public final class SessionEventRegistrar implements encoding.EventHandler {
    public static final SessionEventRegistrar INSTANCE = new SessionEventRegistrar();

    // Registers field tags 1..4 with default int encoding.
    static {
        // Each binding uses Priority.DEFAULT. Static initializers run in source order, so INSTANCE
        // already exists when these calls are made, and they run only once per class load.
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(1, Priority.DEFAULT)));
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(2, Priority.DEFAULT)));
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(3, Priority.DEFAULT)));
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(4, Priority.DEFAULT)));
    }

    @Override // encoding.EventHandler
    public final void handle(Object value, Object output) {
        // The value is checked before output is cast; an output that is not an EncoderContext
        // throws ClassCastException.
        StringBuilderUtils.checkEvent(value);
        encoding.EncoderContext context = (encoding.EncoderContext) output;
        throw null;
    }
}
