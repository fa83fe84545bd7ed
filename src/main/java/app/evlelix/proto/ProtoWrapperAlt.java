package app.evlelix.proto;

import com.google.crypto.tink.shaded.protobuf.U_2;
import com.google.crypto.tink.shaded.protobuf.v_2;
import com.google.crypto.tink.shaded.protobuf.y_2;

// Builder for a protobuf message.
public final class ProtoWrapperAlt extends v_2 implements U_2 {
    /**
     * a() returns the inherited H as is; nothing else here overrides behaviour.
     */
    @Override
    public final y_2 a() {
        return H;
    }

    @Override
    public final Object clone() {
        return e_3();
    }

    /**
     * The default instance goes straight to the superclass; this class keeps no state of its own.
     */
    public ProtoWrapperAlt(y_2 defaultInstance) {
        super(defaultInstance);
    }
}
