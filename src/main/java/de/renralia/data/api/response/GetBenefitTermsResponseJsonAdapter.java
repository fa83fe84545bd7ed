/*
 * Reads and writes GetBenefitTermsResponse as a JSON object with one required tac string, using
 * one String adapter from the registry. Unknown names are skipped, and a null or absent tac
 * throws.
 */
package de.renralia.data.api.response;

import kotlin.collections.EmptySet;

import app.camera.wrapper.StringBuilderUtils;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class GetBenefitTermsResponseJsonAdapter extends JsonAdapter {
    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        toJson(writer, (GetBenefitTermsResponse) obj);
    }

    @Override
    public GetBenefitTermsResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String tac = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // With a single option, selectName returns only -1 or 0, so this test holds
                // whenever index is not -1.
                if (index == 0) {
                    tac = (String) this.stringAdapter.fromJson(reader);
                    // A JSON null here throws at once, while an absent tac is caught only after
                    // endObject. A repeated tac keeps the last value.
                    if (tac == null) {
                        throw Util.unexpectedNull("tac", "tac", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"tac":"x","extra":1} yields tac x with extra skipped, while {} reaches the
        // missing-property throw.
        if (tac != null) {
            return new GetBenefitTermsResponse(tac);
        }
        throw Util.missingProperty("tac", "tac", reader);
    }

    public void toJson(JsonWriter writer, GetBenefitTermsResponse getBenefitTermsResponse) throws IOException {
        if (getBenefitTermsResponse != null) {
            writer.beginObject();
            writer.name("tac");
            this.stringAdapter.toJson(writer, getBenefitTermsResponse.getTac());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 45 is the character count of the literal.
        return StringBuilderUtils.build("GeneratedJsonAdapter(GetBenefitTermsResponse)", 45);
    }

    private final Options options = Options.of("tac");
    private final JsonAdapter stringAdapter;

    public GetBenefitTermsResponseJsonAdapter(Moshi registry) {
        this.stringAdapter = registry.adapter(String.class, EmptySet.INSTANCE, "tac");
    }
}
