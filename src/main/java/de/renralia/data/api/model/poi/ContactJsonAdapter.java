/*
 * Converts Contact objects to and from JSON objects with two required string keys, contactType and
 * value. Reading rejects a key whose value is JSON null as soon as it is read. After the object
 * ends, it reports whichever required key never appeared, checking contactType first. Unknown keys
 * are skipped, and writing emits both keys in a fixed order.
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

public final class ContactJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    /**
     * Used for both keys, since each is a string.
     */
    private final JsonAdapter<String> stringAdapter;

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        toJson(jsonWriter, (Contact) obj);
    }

    @Override
    public Contact fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String contactType = null;
        String value = null;
        while (jsonReader.hasNext()) {
            // 0 is contactType and 1 is value, per the array order in the constructor; -1 marks an
            // unknown key.
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    contactType = this.stringAdapter.fromJson(jsonReader);
                    if (contactType == null) {
                        throw Util.unexpectedNull("contactType", "contactType", jsonReader);
                    }
                } else if (selectName == 1) {
                    value = this.stringAdapter.fromJson(jsonReader);
                    if (value == null) {
                        // The first argument is the property name and the second the JSON key;
                        // they differ here.
                        throw Util.unexpectedNull("value__", "value", jsonReader);
                    }
                }
            } else {
                // Skipping both the name and the value keeps the reader aligned on the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        if (contactType == null) {
            throw Util.missingProperty("contactType", "contactType", jsonReader);
        } else if (value != null) {
            return new Contact(contactType, value);
        } else {
            throw Util.missingProperty("value__", "value", jsonReader);
        }
    }

    /**
     * A null Contact throws NullPointerException instead of being written as JSON null.
     */
    public void toJson(JsonWriter jsonWriter, Contact jsonValue) throws IOException {
        if (jsonValue != null) {
            jsonWriter.beginObject();
            jsonWriter.name("contactType");
            this.stringAdapter.toJson(jsonWriter, jsonValue.getContactType());
            jsonWriter.name("value");
            this.stringAdapter.toJson(jsonWriter, jsonValue.getValue());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public ContactJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of(new String[]{"contactType", "value"});
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "contactType");
        this.stringAdapter = adapter;
    }

    @Override
    public String toString() {
        // 29 equals the length of the literal.
        return StringBuilderUtils.build("GeneratedJsonAdapter(Contact)", 29);
    }
}
