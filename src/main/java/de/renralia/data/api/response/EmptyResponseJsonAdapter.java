/*
 * Moshi adapter that turns any JSON object into a new EmptyResponse and writes one back as an
 * empty object. Reading registers no names, so it skips each key and its value before closing the
 * object and building the instance. Writing rejects null and points the caller to nullSafe()
 * instead.
 */
package de.renralia.data.api.response;

import app.camera.wrapper.StringBuilderUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class EmptyResponseJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;

    @Override
    public EmptyResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        while(reader.hasNext()) {
            // An empty Options set matches no name, so selectName returns -1 for every key and
            // leaves that name unconsumed.
            int index = reader.selectName(this.options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                default:
                    break;
            }
        }

        reader.endObject();
        return new EmptyResponse();
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        toJson(writer, (EmptyResponse) value_);
    }

    public void toJson(JsonWriter writer, EmptyResponse value_) throws IOException {
        if (value_ != null) {
            writer.beginObject();
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return StringBuilderUtils.buildString("GeneratedJsonAdapter(EmptyResponse)", 35);
    }

    public EmptyResponseJsonAdapter(Moshi moshi) {
        // With no names registered, fromJson keeps no field and toJson writes only the object's
        // braces.
        this.options = JsonReader.Options.of();
    }
}
