/*
 * Singleton EventHandler built like Registrar12 but with only two FieldTag descriptors, numbered 1
 * and 2 with TagEncoding.DEFAULT, each passed to StringBuilderUtils.wrap at class load.
 */
package app.flow;

import app.camera.wrapper.StringBuilderUtils;
import app.encoder.EncoderContext;
import app.encoder.EventHandler;

public final class Registrar2A implements EventHandler {
    public static final Registrar2A INSTANCE = new Registrar2A();

    static {
        StringBuilderUtils.wrap(StringBuilderUtils.pair(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        StringBuilderUtils.wrap(StringBuilderUtils.pair(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
    }

    @Override
    public final void register(Object value, Object output) {
        StringBuilderUtils.check(value);
        // Any output that is not an EncoderContext throws ClassCastException here.
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
