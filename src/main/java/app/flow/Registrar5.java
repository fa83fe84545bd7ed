/*
 * Singleton EventHandler whose static initializer builds five FieldTag descriptors, numbered 1 to
 * 5 and all with TagEncoding.DEFAULT, passing each through StringBuilderUtils.wrap and dropping
 * the result.
 */
package app.flow;

import app.camera.wrapper.StringBuilderUtils;
import app.encoder.EncoderContext;
import app.encoder.EventHandler;

public final class Registrar5 implements EventHandler {
    public static final Registrar5 INSTANCE = new Registrar5();

    static {
        // Each tag is created and wrapped in its own statement, in ascending order, with no gaps
        // in the numbering.
        StringBuilderUtils.wrap(StringBuilderUtils.pair(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        StringBuilderUtils.wrap(StringBuilderUtils.pair(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
        StringBuilderUtils.wrap(StringBuilderUtils.pair(FieldTag.class, new FieldTagValue(3, TagEncoding.DEFAULT)));
        StringBuilderUtils.wrap(StringBuilderUtils.pair(FieldTag.class, new FieldTagValue(4, TagEncoding.DEFAULT)));
        StringBuilderUtils.wrap(StringBuilderUtils.pair(FieldTag.class, new FieldTagValue(5, TagEncoding.DEFAULT)));
    }

    @Override
    public final void register(Object value, Object output) {
        StringBuilderUtils.check(value);
        // Any output that is not an EncoderContext throws ClassCastException here.
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
