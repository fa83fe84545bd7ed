/*
 * Converts Address objects to and from JSON objects keyed street, city, zip, country and province.
 * street and city must be present and non-null. zip, country and province may be absent or null
 * and are then passed to the constructor as null, since no default-value constructor is involved.
 * Keys not in the list are skipped, and a repeated key keeps its last value.
 */
package de.renralia.data.api.model.poi;

import app.camera.wrapper.StringBuilderUtils;
import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class AddressJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    /**
     * Serves zip, country and province; it is obtained with the same String.class lookup as
     * stringAdapter, which serves street and city.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<String> stringAdapter;

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        toJson(jsonWriter, (Address) obj);
    }

    @Override
    public Address fromJson(JsonReader jsonReader) throws IOException {
        // Expects the reader to be positioned at the start of an object; beginObject fails on any
        // other token.
        jsonReader.beginObject();
        String street = null;
        String city = null;
        String zip = null;
        String country = null;
        String province = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                // Indexes 0 to 4 follow the array order given to JsonReader.Options.of in the
                // constructor.
                if (selectName == 0) {
                    street = this.stringAdapter.fromJson(jsonReader);
                    // An explicit JSON null fails here with unexpectedNull, while an absent key is
                    // reported after the loop with missingProperty.
                    if (street == null) {
                        throw Util.unexpectedNull("street", "street", jsonReader);
                    }
                } else if (selectName == 1) {
                    city = this.stringAdapter.fromJson(jsonReader);
                    if (city == null) {
                        throw Util.unexpectedNull("city", "city", jsonReader);
                    }
                } else if (selectName == 2) {
                    zip = (String) this.nullableStringAdapter.fromJson(jsonReader);
                } else if (selectName == 3) {
                    country = (String) this.nullableStringAdapter.fromJson(jsonReader);
                } else if (selectName == 4) {
                    province = (String) this.nullableStringAdapter.fromJson(jsonReader);
                }
            } else {
                // Both calls are needed because selectName leaves an unmatched name unread.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // street is checked before city, so when both are absent only street is reported.
        if (street == null) {
            throw Util.missingProperty("street", "street", jsonReader);
        } else if (city != null) {
            return new Address(street, city, zip, country, province);
        } else {
            throw Util.missingProperty("city", "city", jsonReader);
        }
    }

    /**
     * Writes all five keys in a fixed order; a null Address throws NullPointerException.
     */
    public void toJson(JsonWriter jsonWriter, Address jsonValue) throws IOException {
        if (jsonValue != null) {
            jsonWriter.beginObject();
            jsonWriter.name("street");
            this.stringAdapter.toJson(jsonWriter, jsonValue.getStreet());
            jsonWriter.name("city");
            this.stringAdapter.toJson(jsonWriter, jsonValue.getCity());
            jsonWriter.name("zip");
            this.nullableStringAdapter.toJson(jsonWriter, jsonValue.getZip());
            jsonWriter.name("country");
            this.nullableStringAdapter.toJson(jsonWriter, jsonValue.getCountry());
            jsonWriter.name("province");
            this.nullableStringAdapter.toJson(jsonWriter, jsonValue.getProvince());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public AddressJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of(new String[]{"street", "city", "zip", "country", "province"});
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "street");
        this.stringAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, EmptySet.INSTANCE, "zip");
        this.nullableStringAdapter = adapter2;
    }

    @Override
    public String toString() {
        // 29 equals the length of the literal.
        return StringBuilderUtils.build("GeneratedJsonAdapter(Address)", 29);
    }
}
