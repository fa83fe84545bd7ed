/*
 * Encodes log records and hands them to senders bound to the remote destination. The constructor
 * builds the senders from one shared factory: a JSON sender only when the destination lists the
 * json encoding, and a default sender always. log routes format 0 to the JSON sender, dropping the
 * record when that sender is absent, and every other format to the default sender. encodeLogEvent
 * stamps options onto the record and returns the bytes as a very-low-urgency PendingEvent: JSON
 * text for format 0, ProtoEncoder output otherwise.
 */
package app.core;

import app.flow.EventOptions;
import app.flow.ProtoEncoder;
import app.flow.TransportSupplier;

import android.content.Context;

import callbacks.ResultCallback;
import components.LazyValue;
import delivery.DeliveryRuntime;
import delivery.Sender;
import delivery.SenderFactory;
import destinations.RemoteDestination;
import events.PayloadEncoding;
import events.PendingEvent;
import events.Urgency;
import json.JsonConfig;
import json.JsonWriterContext;
import logging.LogRecord;
import logging.ValueHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogEventPublisher implements EventLogger {
    public final LoggingSettings settings;
    public LazyValue jsonWriterProvider;
    public final LazyValue defaultWriterProvider;

    public LogEventPublisher(Context context, LoggingSettings settings) {
        this.settings = settings;
        RemoteDestination WIRE_EVENT = RemoteDestination.INSTANCE;
        // The runtime is initialized with the context before get() is asked for the factory that
        // both senders share.
        DeliveryRuntime.init(context);
        SenderFactory FACTORY = DeliveryRuntime.get().createFactory(WIRE_EVENT);
        PayloadEncoding JSON = new PayloadEncoding("json");
        // jsonWriterProvider stays null when json is not listed, and log checks for that.
        if (RemoteDestination.SUPPORTED_ENCODINGS.contains(JSON)) {
            this.jsonWriterProvider = new LazyValue(new TransportSupplier(FACTORY, 2));
        }
        this.defaultWriterProvider = new LazyValue(new TransportSupplier(FACTORY, 3));
    }

    public static PendingEvent encodeLogEvent(LoggingSettings settings, LogRecord eventContext) {
        int format = settings.logFormat;
        ((EventOptions) eventContext.options).isJsonLogging = 1 == (format ^ 1);
        EventOptions options = (EventOptions) eventContext.options;
        options.isThickClient = Boolean.FALSE;
        OptionsEnvelope envelopeProtoFiller = new OptionsEnvelope(options);
        ValueHolder holder = (ValueHolder) eventContext.holder;
        // The record's own holder is changed in place, so the caller's record keeps the envelope
        // afterwards.
        holder.primary = envelopeProtoFiller;

        try {
            // The config is initialized before INSTANCE is read and configured.
            LogEncoderConfig.ensureInitialized();

            LogEncoderConfig INSTANCE = LogEncoderConfig.INSTANCE;
            byte[] bytes;

            // Format 0 is encoded as JSON, any other format as protobuf.
            if (format != 0) {
                EncodableLogEvent protoEvent = new EncodableLogEvent(holder);
                ValueHolder protoConfig = new ValueHolder(15, (byte) 0);
                INSTANCE.configure(protoConfig);

                // The configured maps are copied into fresh HashMaps, so the encoder does not
                // share maps with protoConfig.
                bytes = new ProtoEncoder(new HashMap<>((HashMap) protoConfig.primary), new HashMap<>((HashMap) protoConfig.secondary), (FallbackEncoder) protoConfig.fallback).encode(protoEvent);
            } else {
                EncodableLogEvent jsonEvent = new EncodableLogEvent(holder);

                JsonConfig jsonBuilder = new JsonConfig();
                INSTANCE.configure(jsonBuilder);
                // skipNulls is forced on after configure, overriding whatever configure set.
                jsonBuilder.skipNulls = true;
                StringWriter stringWriter = new StringWriter();
                try {
                    JsonWriterContext writerContext = new JsonWriterContext(stringWriter, jsonBuilder.objectEncoders, jsonBuilder.valueEncoders, jsonBuilder.fallback, jsonBuilder.skipNulls);
                    writerContext.write(jsonEvent);
                    writerContext.finish();
                    writerContext.jsonWriter.flush();
                } catch (IOException unused) {
                }
                bytes = stringWriter.toString().getBytes("utf-8");
            }

            return new PendingEvent(bytes, Urgency.VERY_LOW);

        } catch (UnsupportedEncodingException e2) {
            // Every Java platform supports UTF-8, so this wrapping only satisfies the checked
            // exception of getBytes.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e2);
        }
    }

    @Override // EventLogger
    public final void log(LogRecord record) {
        LoggingSettings current = this.settings;
        // Settings are read once into current. In the JSON case with no sender, the method returns
        // without encoding anything.
        if (current.logFormat == 0) {
            LazyValue provider = this.jsonWriterProvider;
            if (provider != null) {
                ((Sender) provider.get()).send(encodeLogEvent(current, record), new ResultCallback(29));
            }
            return;
        }
        ((Sender) this.defaultWriterProvider.get()).send(encodeLogEvent(current, record), new ResultCallback(29));
    }
}
