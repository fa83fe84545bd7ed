/*
 * Writes an InferenceStats value as three tagged fields, 1 to 3, through the encoding context. The
 * shared INSTANCE and the static descriptors hold no per-call state, so one instance serves every
 * call.
 */
package app.flow;

import app.camera.wrapper.StringBuilderUtils;
import app.encoding.EncoderContext;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;

import java.io.IOException;

public final class InferenceStatsEncoder implements ObjectEncoder {

    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    /**
     * Each descriptor pairs a field name with an unmodifiable property map holding its FieldTag;
     * this one carries tag 1 with default number encoding, and the next two carry tags 2 and 3.
     */
    public static final FieldDescriptor logEventKeyDescriptor =
            new FieldDescriptor(
                    StringBuilderUtils.toUnmodifiableMap(
                            StringBuilderUtils.propertyMapOf(FieldTag.class, new FieldTagImpl(1, NumberEncoding.DEFAULT))),
                    "logEventKey");

    public static final FieldDescriptor eventCountDescriptor =
            new FieldDescriptor(
                    StringBuilderUtils.toUnmodifiableMap(
                            StringBuilderUtils.propertyMapOf(FieldTag.class, new FieldTagImpl(2, NumberEncoding.DEFAULT))),
                    "eventCount");

    public static final FieldDescriptor inferenceDurationStatsDescriptor =
            new FieldDescriptor(
                    StringBuilderUtils.toUnmodifiableMap(
                            StringBuilderUtils.propertyMapOf(FieldTag.class, new FieldTagImpl(3, NumberEncoding.DEFAULT))),
                    "inferenceDurationStats");

    @Override
    public final void encode(Object input, Object ctx) throws IOException {
        // Both casts throw ClassCastException if the caller passes another value type or context;
        // the fields are written in tag order 1, 2, 3.
        InferenceStats value = (InferenceStats) input;
        EncoderContext writer = (EncoderContext) ctx;
        writer.add(logEventKeyDescriptor, value.logEventKey);
        writer.add(eventCountDescriptor, value.eventCount);
        writer.add(inferenceDurationStatsDescriptor, value.inferenceDurationStats);
    }

}
