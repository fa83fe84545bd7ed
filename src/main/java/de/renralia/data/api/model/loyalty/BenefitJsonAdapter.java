/*
 * Converts Benefit objects to and from JSON objects with eight keys, using per-type adapters
 * obtained from Moshi in the constructor. Reading fills local variables key by key and rejects an
 * explicit null or an absent value for the four required keys. It also records in a bit mask which
 * of the four optional keys appeared. When all four appeared, the eight-argument constructor is
 * called; otherwise a reflective constructor that takes the mask fills the unseen ones with
 * Benefit's defaults. Writing emits every key in a fixed order.
 */
package de.renralia.data.api.model.loyalty;

import app.camera.wrapper.StringBuilderUtils;
import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.time.LocalDateTime;
import java.io.IOException;

public final class BenefitJsonAdapter extends JsonAdapter {
    /**
     * Looked up on the first read that needs defaults and reused by later reads; volatile so that
     * a value stored by one thread is seen by others.
     */
    private volatile Constructor<Benefit> constructorRef;
    private final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Key indexes follow the array order set in the constructor, 0 for activateAble through 7 for
     * type, and the switch in fromJson depends on that order.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<LocalDateTime> nullableLocalDateTimeAdapter;
    /**
     * Shared by logo, name and type; stringAdapter likewise serves both deal and image.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<String> stringAdapter;

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        toJson(jsonWriter, (Benefit) obj);
    }

    @Override
    public Benefit fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            Long id = null;
            // Starts with every bit set, and clearing bit n means constructor parameter n was
            // supplied; only bits 2, 5, 6 and 7 (expiredOn, logo, name, type) are ever cleared.
            int valueMask = -1;
            Boolean activateAble = null;
            String deal = null;
            LocalDateTime expiredOn = null;
            String image = null;
            String logo = null;
            String name = null;
            String type = null;
            while (jsonReader.hasNext()) {
                // A repeated key is read again and overwrites the earlier value, so the last
                // occurrence wins.
                switch (jsonReader.selectName(this.options)) {
                    // Index -1 is a key not in options; both its name and its value must be
                    // skipped to leave the reader on the next key.
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        continue;
                    case 0:
                        activateAble = this.booleanAdapter.fromJson(jsonReader);
                        // An explicit JSON null for a required key fails here, while an absent key
                        // is caught after the loop by missingProperty.
                        if (activateAble == null) {
                            throw Util.unexpectedNull("activateAble", "activateAble", jsonReader);
                        }
                        continue;
                    case 1:
                        deal = this.stringAdapter.fromJson(jsonReader);
                        if (deal == null) {
                            throw Util.unexpectedNull("deal", "deal", jsonReader);
                        }
                        continue;
                    case 2:
                        expiredOn = (LocalDateTime) this.nullableLocalDateTimeAdapter.fromJson(jsonReader);
                        // -5 is ~4, which clears bit 2; an explicit null also clears it, so null
                        // is passed instead of the default.
                        valueMask &= -5;
                        continue;
                    case 3:
                        id = (Long) this.longAdapter.fromJson(jsonReader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", jsonReader);
                        }
                        continue;
                    case 4:
                        image = this.stringAdapter.fromJson(jsonReader);
                        if (image == null) {
                            throw Util.unexpectedNull("image", "image", jsonReader);
                        }
                        continue;
                    case 5:
                        logo = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        // -33 is ~32, which clears bit 5 for logo.
                        valueMask &= -33;
                        continue;
                    case 6:
                        name = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        // -65 is ~64, which clears bit 6 for name.
                        valueMask &= -65;
                        continue;
                    case 7:
                        type = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        // -129 is ~128, which clears bit 7 for type.
                        valueMask &= -129;
                        continue;
                    default:
                        continue;
                }
            }
            jsonReader.endObject();
            // -229 is -1 with 4 + 32 + 64 + 128 = 228 cleared, meaning all four optional keys were
            // present, so no defaults are needed and the direct constructor is used.
            if (valueMask == -229) {
                // Required keys are checked in the order activateAble, deal, id, image, so only
                // the first absent one is reported.
                if (activateAble == null) {
                    throw Util.missingProperty("activateAble", "activateAble", jsonReader);
                }
                boolean activateAble2 = activateAble.booleanValue();
                if (deal == null) {
                    throw Util.missingProperty("deal", "deal", jsonReader);
                } else if (id == null) {
                    throw Util.missingProperty("id", "id", jsonReader);
                } else if (image != null) {
                    return new Benefit(activateAble2, deal, expiredOn, id.longValue(), image, logo, name, type);
                } else {
                    throw Util.missingProperty("image", "image", jsonReader);
                }
            } else {
                Constructor<Benefit> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    Class cls = Boolean.TYPE;
                    Class cls2 = Long.TYPE;
                    // The parameter list is the eight properties followed by the int mask and the
                    // marker type, which is the shape of the defaults constructor.
                    Class<?>[] clsArr = {cls, String.class, LocalDateTime.class, cls2, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                    localConstructor = Benefit.class.getDeclaredConstructor(clsArr);
                    this.constructorRef = localConstructor;
                }
                if (activateAble == null) {
                    throw Util.missingProperty("activateAble", "activateAble", jsonReader);
                } else if (deal == null) {
                    throw Util.missingProperty("deal", "deal", jsonReader);
                } else if (id == null) {
                    throw Util.missingProperty("id", "id", jsonReader);
                } else if (image != null) {
                    // Set bits in the mask tell the constructor which optional properties to
                    // replace with defaults. For example, if only expiredOn and logo were read,
                    // the mask is -1 & ~4 & ~32 = -37, which leaves bits 6 and 7 set, so name and
                    // type get their defaults. The trailing null fills the marker parameter.
                    return localConstructor.newInstance(activateAble, deal, expiredOn, id, image, logo, name, type, Integer.valueOf(valueMask), null);
                } else {
                    throw Util.missingProperty("image", "image", jsonReader);
                }
            }
        } catch (Throwable th) {
            // Also catches the JsonDataException raised by unexpectedNull and missingProperty, and
            // the reflection exceptions from getDeclaredConstructor and newInstance, and rethrows
            // each one unchanged.
            throw sneakyThrow(th);
        }
    }

    /**
     * Writes all eight keys in a fixed order regardless of their values; a null Benefit is
     * rejected with NullPointerException instead of being written as JSON null.
     */
    public void toJson(JsonWriter jsonWriter, Benefit jsonValue) throws IOException {
        if (jsonValue != null) {
            jsonWriter.beginObject();
            jsonWriter.name("activateAble");
            this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(jsonValue.getActivateAble()));
            jsonWriter.name("deal");
            this.stringAdapter.toJson(jsonWriter, jsonValue.getDeal());
            jsonWriter.name("expiredOn");
            this.nullableLocalDateTimeAdapter.toJson(jsonWriter, jsonValue.getExpiredOn());
            jsonWriter.name("id");
            this.longAdapter.toJson(jsonWriter, Long.valueOf(jsonValue.getId()));
            jsonWriter.name("image");
            this.stringAdapter.toJson(jsonWriter, jsonValue.getImage());
            jsonWriter.name("logo");
            this.nullableStringAdapter.toJson(jsonWriter, jsonValue.getLogo());
            jsonWriter.name("name");
            this.nullableStringAdapter.toJson(jsonWriter, jsonValue.getName());
            jsonWriter.name("type");
            this.nullableStringAdapter.toJson(jsonWriter, jsonValue.getType());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public BenefitJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of(new String[]{"activateAble", "deal", "expiredOn", "id", "image", "logo", "name", "type"});
        this.options = options;
        JsonAdapter<Boolean> adapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "activateAble");
        this.booleanAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, EmptySet.INSTANCE, "deal");
        this.stringAdapter = adapter2;
        JsonAdapter<LocalDateTime> adapter3 = moshi.adapter(LocalDateTime.class, EmptySet.INSTANCE, "expiredOn");
        this.nullableLocalDateTimeAdapter = adapter3;
        JsonAdapter<Long> adapter4 = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.longAdapter = adapter4;
        // Obtained with the same String.class lookup as stringAdapter; the two fields differ only
        // in which properties use them.
        JsonAdapter<String> adapter5 = moshi.adapter(String.class, EmptySet.INSTANCE, "logo");
        this.nullableStringAdapter = adapter5;
    }

    @Override
    public String toString() {
        // 29 equals the length of the literal.
        return StringBuilderUtils.build("GeneratedJsonAdapter(Benefit)", 29);
    }

    // Rethrows checked reflection exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause; the
        // return type only lets callers write throw, since the method never returns normally.
        throw (T) thrown;
    }
}
