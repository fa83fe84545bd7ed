/*
 * Converts SetMessageReadRequest to and from a JSON object with one required boolean key, read.
 * fromJson skips other keys, throws when read holds JSON null or never appears, and unboxes the
 * value into the constructor.
 */
package de.renralia.data.api.request;

import app.camera.wrapper.StringBuilderUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class SetMessageReadRequestJsonAdapter extends JsonAdapter<SetMessageReadRequest> {
    private final JsonReader.Options options = JsonReader.Options.of("read");
	
    private final JsonAdapter<Boolean> booleanAdapter;

    @Override
    public void toJson(JsonWriter writer, SetMessageReadRequest value_) throws IOException {
		if (value_ == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
        writer.beginObject();
        writer.name("read");
        this.booleanAdapter.toJson(writer, value_.getRead());
        writer.endObject();
    }

    @Override
    public SetMessageReadRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // b stays null until read is parsed, which is how an absent key is detected after the
        // loop.
        Boolean b = null;
        while (reader.hasNext()) {
            int n = reader.selectName(this.options);
            switch (n) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
					continue;
                }
                case 0: {
                    b = this.booleanAdapter.fromJson(reader);
                    if (b == null) {
                        throw Util.unexpectedNull("read", "read", reader);
                    }
					continue;
                }
            }
        }
        reader.endObject();
        if (b == null) {
            throw Util.missingProperty("read", "read", reader);
        }
        // b cannot be null here, since both null cases throw above.
        return new SetMessageReadRequest(b);
    }

    public SetMessageReadRequestJsonAdapter(Moshi moshi) {
        // Boolean.TYPE requests the primitive boolean adapter, matching the non-null property.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "read");
    }

    @Override
    public String toString() {
        return StringBuilderUtils.buildString("GeneratedJsonAdapter(SetMessageReadRequest)", 43);
    }
}
