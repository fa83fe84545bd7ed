/*
 * Registers one PoiHoursBindingBase binding, number 1 with Priority.DEFAULT, under Event.class,
 * and exposes one shared encoding.EventHandler instance.
 */
package app.core;

import app.camera.wrapper.StringBuilderUtils;

public final class NetworkEventRegistrar implements encoding.EventHandler {
    public static final NetworkEventRegistrar INSTANCE = new NetworkEventRegistrar();

    static {
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(1, Priority.DEFAULT)));
    }

    @Override // encoding.EventHandler
    public final void handle(Object value, Object output) {
        // checkEvent sees the value before the cast, so an output that is not an EncoderContext
        // throws ClassCastException.
        StringBuilderUtils.checkEvent(value);
        encoding.EncoderContext context = (encoding.EncoderContext) output;
        throw null;
    }
}
