/*
 * Registers three PoiHoursBindingBase bindings, numbered 1 to 3 with Priority.DEFAULT, under
 * Event.class, and exposes one shared encoding.EventHandler instance.
 */
package app.core;

import app.camera.wrapper.StringBuilderUtils;

public final class SearchEventRegistrar implements encoding.EventHandler {
    public static final SearchEventRegistrar INSTANCE = new SearchEventRegistrar();

    static {
        // Runs once, when the class is first initialized, after INSTANCE is assigned.
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(1, Priority.DEFAULT)));
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(2, Priority.DEFAULT)));
        StringBuilderUtils.register(StringBuilderUtils.createRegistration(Event.class, new PoiHoursBindingBase(3, Priority.DEFAULT)));
    }

    @Override // encoding.EventHandler
    public final void handle(Object value, Object output) {
        // checkEvent runs on the value first; the output cast then throws ClassCastException
        // unless it is an EncoderContext.
        StringBuilderUtils.checkEvent(value);
        encoding.EncoderContext context = (encoding.EncoderContext) output;
        throw null;
    }
}
