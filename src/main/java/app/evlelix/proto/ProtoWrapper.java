package app.evlelix.proto;

import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

// Builder for a protobuf message.
public final class ProtoWrapper extends Builder implements MessageLiteOrBuilder {
    /**
     * getDefaultInstanceForType() returns the inherited default instance as is; nothing else here
     * overrides behaviour.
     */
    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    @Override
    public final Builder clone() {
        return super.clone();
    }

    /**
     * The default instance goes straight to the superclass; this class keeps no state of its own.
     */
    public ProtoWrapper(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
