/*
 * Converts ImprintResponse to and from a JSON object with the keys id and imprint. toJson writes
 * both keys in that order through one shared string adapter. fromJson reads keys until the object
 * ends and skips any it does not know. Both keys must be present and non-null, otherwise it throws
 * the exception built by Util. A repeated key keeps its last value.
 */
package de.renralia.data.api.response;

import app.camera.wrapper.StringBuilderUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class ImprintResponseJsonAdapter extends JsonAdapter<ImprintResponse> {
    /**
     * A single String adapter serves both id and imprint.
     */
    private final JsonAdapter<String> stringAdapter;
    /**
     * selectName returns 0 for id, 1 for imprint and -1 for anything else.
     */
    private final JsonReader.Options options = JsonReader.Options.of("id", "imprint");

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, ImprintResponse value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value_.getId());
        writer.name("imprint");
        this.stringAdapter.toJson(writer, value_.getImprint());
        writer.endObject();
    }

    @Override // com.squareup.moshi.JsonAdapter
    public ImprintResponse fromJson(JsonReader reader) throws IOException {
        String id = null;
        String imprint = null;

        reader.beginObject();
        while (reader.hasNext()) {
            int iSelectName = reader.selectName(this.options);
            if (iSelectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (iSelectName == 0) {
                id = this.stringAdapter.fromJson(reader);
                // An explicit JSON null fails at once. An absent key is caught only after
                // endObject.
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else if (iSelectName == 1) {
                imprint = this.stringAdapter.fromJson(reader);
                if (imprint == null) {
                    throw Util.unexpectedNull("imprint", "imprint", reader);
                }
            }
        }
        reader.endObject();
        // id is checked before imprint, so when both are absent the error names id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (imprint == null) {
            throw Util.missingProperty("imprint", "imprint", reader);
        }
        return new ImprintResponse(id, imprint);
    }

    public ImprintResponseJsonAdapter(Moshi moshi) {
        // Named after id only for Moshi's lookup. The same adapter is used for imprint.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public String toString() {
        // The second argument equals the character count of the label.
        return StringBuilderUtils.buildString("GeneratedJsonAdapter(ImprintResponse)", 37);
    }
}
