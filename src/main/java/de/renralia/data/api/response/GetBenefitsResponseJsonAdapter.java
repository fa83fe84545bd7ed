/*
 * Reads and writes GetBenefitsResponse as an object with one required benefits property, a JSON
 * array decoded element by element through the registry's adapter for a list of Benefit. Unknown
 * names are skipped. A null or absent benefits throws, while an empty array gives an empty list.
 */
package de.renralia.data.api.response;

import kotlin.collections.EmptySet;

import app.camera.wrapper.StringBuilderUtils;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import de.renralia.data.api.model.loyalty.Benefit;

import java.util.List;
import java.io.IOException;

public final class GetBenefitsResponseJsonAdapter extends JsonAdapter {
    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        toJson(writer, (GetBenefitsResponse) obj);
    }

    @Override
    public GetBenefitsResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // Benefit decoding is delegated entirely to the list adapter, so a failure in
                    // any one element aborts the whole response.
                    list = (List) this.listOfBenefitAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("benefits", "benefits", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"benefits":[]} returns a response with an empty list, {"benefits":null} has
        // already thrown above, and {} throws here.
        if (list != null) {
            return new GetBenefitsResponse(list);
        }
        throw Util.missingProperty("benefits", "benefits", reader);
    }

    public void toJson(JsonWriter writer, GetBenefitsResponse getBenefitsResponse) throws IOException {
        if (getBenefitsResponse != null) {
            writer.beginObject();
            writer.name("benefits");
            this.listOfBenefitAdapter.toJson(writer, getBenefitsResponse.getBenefits());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 41 is the character count of the literal.
        return StringBuilderUtils.build("GeneratedJsonAdapter(GetBenefitsResponse)", 41);
    }

    private final Options options = Options.of("benefits");
    private final JsonAdapter listOfBenefitAdapter;

    public GetBenefitsResponseJsonAdapter(Moshi registry) {
        // newParameterizedType builds the List<Benefit> type, so the registry returns a list
        // adapter that decodes each element with the Benefit adapter.
        this.listOfBenefitAdapter = registry.adapter(Types.newParameterizedType(List.class, Benefit.class), EmptySet.INSTANCE, "benefits");
    }
}
