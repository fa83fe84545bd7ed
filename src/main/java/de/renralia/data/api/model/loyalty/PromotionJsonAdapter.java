/*
 * Converts Promotion objects to and from JSON objects keyed id, image, name and type. Reading
 * requires a non-null id and image, while name and type are optional and their presence is
 * recorded in a bit mask. If both optional keys appeared, the four-argument constructor is used.
 * Otherwise a cached reflective constructor that takes the mask supplies Promotion's defaults for
 * the absent ones. Writing emits all four keys in a fixed order.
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
import java.io.IOException;

public final class PromotionJsonAdapter extends JsonAdapter {
    /**
     * Found on the first read that lacks an optional key and reused afterwards; volatile so that
     * other threads see the stored value.
     */
    private volatile Constructor<Promotion> constructorRef;
    private final JsonReader.Options options;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<PromotionType> nullablePromotionTypeAdapter;
    private final JsonAdapter<String> stringAdapter;

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        toJson(jsonWriter, (Promotion) obj);
    }

    @Override
    public Promotion fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            Long id = null;
            String image = null;
            String name = null;
            PromotionType type = null;
            // Starts with all bits set; only bit 2 (name) and bit 3 (type) are cleared, matching
            // their constructor positions.
            int valueMask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                // Index -1 is an unknown key, skipped together with its value in the outer else
                // below; index 1 (image) is handled in the final else of the inner chain.
                if (selectName != -1) {
                    if (selectName == 0) {
                        id = (Long) this.longAdapter.fromJson(jsonReader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", jsonReader);
                        }
                    } else if (selectName != 1) {
                        if (selectName == 2) {
                            name = (String) this.nullableStringAdapter.fromJson(jsonReader);
                            // -5 is ~4, which clears bit 2; an explicit null also counts as
                            // supplied.
                            valueMask &= -5;
                        } else if (selectName == 3) {
                            type = (PromotionType) this.nullablePromotionTypeAdapter.fromJson(jsonReader);
                            // -9 is ~8, which clears bit 3 for type.
                            valueMask &= -9;
                        }
                    } else {
                        image = this.stringAdapter.fromJson(jsonReader);
                        if (image == null) {
                            throw Util.unexpectedNull("image", "image", jsonReader);
                        }
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -13 is -1 with bits 4 and 8 cleared, so both name and type were present. If only
            // name was present the mask is -5, the reflective path runs, and type takes its
            // default.
            if (valueMask == -13) {
                if (id == null) {
                    throw Util.missingProperty("id", "id", jsonReader);
                } else if (image != null) {
                    return new Promotion(id.longValue(), image, name, type);
                } else {
                    throw Util.missingProperty("image", "image", jsonReader);
                }
            } else {
                Constructor<Promotion> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    Class cls = Long.TYPE;
                    Class<?>[] clsArr = {cls, String.class, String.class, PromotionType.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                    // Looks up the constructor that takes the four properties plus an int mask and
                    // the defaults marker type.
                    localConstructor = Promotion.class.getDeclaredConstructor(clsArr);
                    this.constructorRef = localConstructor;
                }
                if (id == null) {
                    throw Util.missingProperty("id", "id", jsonReader);
                } else if (image != null) {
                    // The trailing null fills the marker parameter, and the set bits of the mask
                    // select which optional properties are defaulted.
                    return localConstructor.newInstance(id, image, name, type, Integer.valueOf(valueMask), null);
                } else {
                    throw Util.missingProperty("image", "image", jsonReader);
                }
            }
        } catch (Throwable th) {
            // Rethrows the JsonDataException from the null and missing checks, and any reflection
            // failure, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    /**
     * Writes id, image, name and type in that order; null input throws instead of writing JSON
     * null.
     */
    public void toJson(JsonWriter jsonWriter, Promotion jsonValue) throws IOException {
        if (jsonValue != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.longAdapter.toJson(jsonWriter, Long.valueOf(jsonValue.getId()));
            jsonWriter.name("image");
            this.stringAdapter.toJson(jsonWriter, jsonValue.getImage());
            jsonWriter.name("name");
            this.nullableStringAdapter.toJson(jsonWriter, jsonValue.getName());
            jsonWriter.name("type");
            this.nullablePromotionTypeAdapter.toJson(jsonWriter, jsonValue.getType());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public PromotionJsonAdapter(Moshi moshi) {
        // Option indexes 0 to 3 follow this array order and must stay in step with the branches in
        // fromJson.
        JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "image", "name", "type"});
        this.options = options;
        JsonAdapter<Long> adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.longAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, EmptySet.INSTANCE, "image");
        this.stringAdapter = adapter2;
        JsonAdapter<String> adapter3 = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.nullableStringAdapter = adapter3;
        JsonAdapter<PromotionType> adapter4 = moshi.adapter(PromotionType.class, EmptySet.INSTANCE, "type");
        this.nullablePromotionTypeAdapter = adapter4;
    }

    @Override
    public String toString() {
        // 31 equals the length of the literal.
        return StringBuilderUtils.build("GeneratedJsonAdapter(Promotion)", 31);
    }

    // Rethrows checked reflection exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable propagate without being declared; the method
        // never returns normally.
        throw (T) thrown;
    }
}
