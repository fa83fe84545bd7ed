/*
 * Converts TermsAndConditionsAgreedResponse to and from a JSON object with one key, agreed. toJson
 * boxes the flag and writes it through the boolean adapter. fromJson ignores every other key and
 * requires agreed to be present and non-null, otherwise it throws the exception built by Util. If
 * agreed repeats, the last value decides the result.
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

public final class TermsAndConditionsAgreedResponseJsonAdapter extends JsonAdapter<TermsAndConditionsAgreedResponse> {
    private final JsonAdapter<Boolean> booleanAdapter;
    /**
     * selectName returns 0 for agreed and -1 for any other key.
     */
    private final JsonReader.Options options = JsonReader.Options.of("agreed");

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, TermsAndConditionsAgreedResponse value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("agreed");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getAgreed()));
        writer.endObject();
    }

    @Override // com.squareup.moshi.JsonAdapter
    public TermsAndConditionsAgreedResponse fromJson(JsonReader reader) throws IOException {
        Boolean agreed = null;

        reader.beginObject();
        while (reader.hasNext()) {
            int iSelectName = reader.selectName(this.options);
            if (iSelectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (iSelectName == 0) {
                agreed = this.booleanAdapter.fromJson(reader);
                // A JSON null fails here at once. An absent key reaches the missingProperty throw
                // below instead.
                if (agreed == null) {
                    throw Util.unexpectedNull("agreed", "agreed", reader);
                }
            }
        }
        reader.endObject();
        // The Boolean is unboxed only after the null check, so unboxing cannot fail here.
        if (agreed != null) {
            return new TermsAndConditionsAgreedResponse(agreed.booleanValue());
        }
        throw Util.missingProperty("agreed", "agreed", reader);
    }

    public TermsAndConditionsAgreedResponseJsonAdapter(Moshi moshi) {
        // The adapter is for the primitive boolean type. The name agreed is used only in Moshi's
        // lookup.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "agreed");
    }

    @Override
    public String toString() {
        // The second argument equals the character count of the label.
        return StringBuilderUtils.buildString("GeneratedJsonAdapter(TermsAndConditionsAgreedResponse)", 54);
    }
}
