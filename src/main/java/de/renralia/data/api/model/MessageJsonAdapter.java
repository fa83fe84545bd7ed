/*
 * Converts Message objects to and from JSON objects through Moshi, handing each property's value
 * to an adapter that the constructor looks up once. Reading walks the object's keys and maps each
 * key to a slot by its position in the options table. A bit mask records which defaultable
 * properties (title, highPriority, marketing, read) arrived. If all of them arrived, Message's
 * public constructor is called; otherwise a reflective defaults constructor, cached in a volatile
 * field, is called with the mask. Writing emits all eight properties in a fixed order, and
 * sneakyThrow rethrows any failure during reading without wrapping it.
 */
package de.renralia.data.api.model;

import app.camera.wrapper.StringBuilderUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.time.LocalDateTime;

public final class MessageJsonAdapter extends JsonAdapter {
    /**
     * Position in this list is the index selectName returns, so it must stay in step with the case
     * numbers in fromJson, from "id" at 0 to "read" at 7.
     */
    private final JsonReader.Options options = JsonReader.Options.of("id", "time", "title", "shortText", "text", "highPriority", "marketing", "read");
    private final JsonAdapter stringAdapter;
    private final JsonAdapter localDateTimeAdapter;
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter booleanAdapter;
    /**
     * Filled lazily by fromJson the first time a defaultable property is absent; volatile so other
     * threads see the stored constructor. Threads racing on the first lookup may each look it up,
     * and each one stores an equivalent Constructor.
     */
    private volatile Constructor<Message> constructorRef;

    /**
     * Each adapter is fetched with no qualifier annotations. stringAdapter reads every string
     * property, while nullableStringAdapter is used only when writing shortText and text.
     */
    public MessageJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        this.localDateTimeAdapter = moshi.adapter(LocalDateTime.class, emptySet, "time");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "shortText");
        // Boolean.TYPE requests the adapter for primitive boolean, which highPriority, marketing
        // and read share.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "highPriority");
    }

    /**
     * Bridge for the raw JsonAdapter signature; a value that is not a Message fails the cast with
     * ClassCastException before anything is written.
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (Message) value);
    }

    @Override
    public Message fromJson(JsonReader input) {
        try {
            String timeKey;
            LocalDateTime parsedTime;
            JsonReader reader = input;
            reader.beginObject();
            // Each bit cleared marks a defaulted property that was present in the JSON;
            // -229 means all of them were present.
            int i = -1;
            // The three flags start as non-null FALSE placeholders; for a flag that never arrives,
            // its bit stays set so the defaults constructor substitutes Message's default for it.
            Boolean falseValue = Boolean.FALSE;
            Boolean read = falseValue;
            String id = null;
            LocalDateTime time = null;
            String title = null;
            String shortText = null;
            String text = null;
            // highPriority starts as the same FALSE object that read holds at this point; later
            // assignments replace either one independently.
            Boolean highPriority = read;
            Boolean marketing = falseValue;
            while (reader.hasNext()) {
                // An unknown key gives -1, and both its name and its value are skipped. A repeated
                // key overwrites the earlier value, and its bit simply stays cleared.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // An explicit JSON null for a property fails at once with unexpectedNull,
                        // naming the property and the reader path; a key that never appears is
                        // reported after endObject as missingProperty.
                        id = (String) this.stringAdapter.fromJson(reader);
                        if (id != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                    case 1:
                        time = (LocalDateTime) this.localDateTimeAdapter.fromJson(reader);
                        if (time != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("time", "time", reader);
                        }
                    case 2:
                        title = (String) this.stringAdapter.fromJson(reader);
                        if (title != null) {
                            // -5 is ~4 and clears bit 2, the title bit; highPriority, marketing
                            // and read clear bits 5, 6 and 7 the same way with -33, -65 and -129.
                            i &= -5;
                            break;
                        } else {
                            throw Util.unexpectedNull("title", "title", reader);
                        }
                    case 3:
                        // shortText and text carry no bit: no default applies, and both are
                        // required.
                        shortText = (String) this.stringAdapter.fromJson(reader);
                        if (shortText != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("shortText", "shortText", reader);
                        }
                    case 4:
                        text = (String) this.stringAdapter.fromJson(reader);
                        if (text != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("text", "text", reader);
                        }
                    case 5:
                        highPriority = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (highPriority != null) {
                            i &= -33;
                            break;
                        } else {
                            throw Util.unexpectedNull("highPriority", "highPriority", reader);
                        }
                    case 6:
                        marketing = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (marketing != null) {
                            i &= -65;
                            break;
                        } else {
                            throw Util.unexpectedNull("marketing", "marketing", reader);
                        }
                    case 7:
                        read = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (read != null) {
                            i &= -129;
                            break;
                        } else {
                            throw Util.unexpectedNull("read", "read", reader);
                        }
                }
            }
            reader.endObject();
            // Only shortText and text are checked before the branch, so a payload missing both
            // shortText and id reports shortText.
            if (shortText == null) {
                throw Util.missingProperty("shortText", "shortText", reader);
            } else if (text == null) {
                throw Util.missingProperty("text", "text", reader);
            }
            // Example: a payload lacking only "read" ends with i = ~(4+32+64) = -101, so this test
            // fails and the defaults constructor is used. On the direct path, title is non-null
            // because its bit is cleared only after a non-null read.
            if (i == -229) {
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                } else if (time != null) {
                    // Each flag holds a non-null Boolean here, either the FALSE start or a value
                    // read from JSON, so unboxing cannot fail.
                    return new Message(id, time, title, shortText, text, highPriority.booleanValue(), marketing.booleanValue(), read.booleanValue());
                } else {
                    throw Util.missingProperty("time", "time", reader);
                }
            } else {
                Constructor<Message> constructor = this.constructorRef;
                if (constructor == null) {
                    timeKey = "time";
                    parsedTime = time;
                    // The parameter list is Message's eight property types followed by an int mask
                    // and Util's marker class, the shape of a Kotlin defaults constructor; a
                    // NoSuchMethodException here is rethrown by the catch below.
                    constructor = Message.class.getDeclaredConstructor(new Class[]{String.class, LocalDateTime.class, String.class, String.class, String.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = constructor;
                } else {
                    timeKey = "time";
                    parsedTime = time;
                }
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                } else if (parsedTime != null) {
                    LocalDateTime timeArgument = parsedTime;
                    // The arguments mirror that lookup: eight values, the mask boxed as an
                    // Integer, and null in the marker slot. An exception thrown inside Message's
                    // constructor arrives wrapped in InvocationTargetException and passes through
                    // the catch in that form.
                    return constructor.newInstance(new Object[]{id, timeArgument, title, shortText, text, highPriority, marketing, read, Integer.valueOf(i), null});
                } else {
                    throw Util.missingProperty(timeKey, timeKey, reader);
                }
            }
        } catch (Throwable thrown) {
            // Catches every Throwable, including IOException from the reader and reflection
            // failures, and rethrows the same object. The throw keyword only satisfies the
            // compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the keys in the same order as options. A null value is rejected with
     * NullPointerException rather than written as JSON null.
     */
    public void toJson(JsonWriter writer, Message value_) throws IOException {
        if (value_ != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, value_.getId());
            writer.name("time");
            this.localDateTimeAdapter.toJson(writer, value_.getTime());
            writer.name("title");
            this.stringAdapter.toJson(writer, value_.getTitle());
            writer.name("shortText");
            this.nullableStringAdapter.toJson(writer, value_.getShortText());
            writer.name("text");
            this.nullableStringAdapter.toJson(writer, value_.getText());
            writer.name("highPriority");
            // The primitive getters are boxed so they match booleanAdapter's Object-typed toJson.
            this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getHighPriority()));
            writer.name("marketing");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getMarketing()));
            writer.name("read");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getRead()));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // 29 equals the length of the label text.
        return StringBuilderUtils.buildString("GeneratedJsonAdapter(Message)", 29);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast is never checked at runtime, so a checked exception
        // escapes fromJson, which declares none, without being wrapped.
        throw (T) thrown;
    }
}
