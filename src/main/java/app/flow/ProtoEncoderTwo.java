package app.flow;

import app.camera.wrapper.StringBuilderUtils;
import app.encoding.EncoderContext;
import app.encoding.ObjectEncoder;

/**
 * An {@link ObjectEncoder} that builds two field tag property maps when loaded; {@link #encode} always throws.
 */
public final class ProtoEncoderTwo implements ObjectEncoder {

    /**
     * Created before the static block runs, since Java runs static initializers in source order.
     */
    public static final ProtoEncoderTwo INSTANCE = new ProtoEncoderTwo();

    static {
        StringBuilderUtils.sealMap(StringBuilderUtils.propertyMapOf(FieldTag.class, new FieldTagImpl(1, NumberEncoding.DEFAULT)));
        StringBuilderUtils.sealMap(StringBuilderUtils.propertyMapOf(FieldTag.class, new FieldTagImpl(2, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object input, Object ctx) {
      // The input check runs before ctx is cast, so it is reached even when ctx has the wrong
      // type.
      StringBuilderUtils.checkInput(input);
      EncoderContext writer = (EncoderContext) ctx;
      throw null;
    }

}
