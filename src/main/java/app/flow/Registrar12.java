/*
 * Singleton EventHandler whose static initializer builds twelve FieldTag descriptors, numbered 1
 * to 12 and all using TagEncoding.DEFAULT, passing each one through StringBuilderUtils.wrap and
 * discarding the result.
 */
package app.flow;

import app.camera.wrapper.StringBuilderUtils;
import app.encoder.EncoderContext;
import app.encoder.EventHandler;

public final class Registrar12 implements EventHandler {
    /**
     * Shared instance; the class has no instance fields, so this one object can serve every
     * caller.
     */
    public static final Registrar12 INSTANCE = new Registrar12();

    static {
        Class<FieldTag> type0 = FieldTag.class;
        TagEncoding policy0 = TagEncoding.DEFAULT;
        // Tag numbers run consecutively from 1 with no gaps or repeats; the other registrars
        // follow the same scheme with fewer tags.
        FieldTagValue element0 = new FieldTagValue(1, policy0);
        // The pair of the FieldTag type and its value is handed to wrap, and wrap's return value
        // is dropped, so only what wrap itself does at class load matters.
        StringBuilderUtils.wrap(StringBuilderUtils.pair(type0, element0));
        StringBuilderUtils.wrap(StringBuilderUtils.pair(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
        StringBuilderUtils.wrap(StringBuilderUtils.pair(FieldTag.class, new FieldTagValue(3, TagEncoding.DEFAULT)));
        StringBuilderUtils.wrap(StringBuilderUtils.pair(FieldTag.class, new FieldTagValue(4, TagEncoding.DEFAULT)));
        StringBuilderUtils.wrap(StringBuilderUtils.pair(FieldTag.class, new FieldTagValue(5, TagEncoding.DEFAULT)));
        StringBuilderUtils.wrap(StringBuilderUtils.pair(FieldTag.class, new FieldTagValue(6, TagEncoding.DEFAULT)));
        StringBuilderUtils.wrap(StringBuilderUtils.pair(FieldTag.class, new FieldTagValue(7, TagEncoding.DEFAULT)));
        StringBuilderUtils.wrap(StringBuilderUtils.pair(FieldTag.class, new FieldTagValue(8, TagEncoding.DEFAULT)));
        StringBuilderUtils.wrap(StringBuilderUtils.pair(FieldTag.class, new FieldTagValue(9, TagEncoding.DEFAULT)));
        StringBuilderUtils.wrap(StringBuilderUtils.pair(FieldTag.class, new FieldTagValue(10, TagEncoding.DEFAULT)));
        StringBuilderUtils.wrap(StringBuilderUtils.pair(FieldTag.class, new FieldTagValue(11, TagEncoding.DEFAULT)));
        StringBuilderUtils.wrap(StringBuilderUtils.pair(FieldTag.class, new FieldTagValue(12, TagEncoding.DEFAULT)));
    }

    @Override
    public final void register(Object value, Object output) {
        StringBuilderUtils.check(value);
        // output must be an EncoderContext; anything else throws ClassCastException here.
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
