/*
 * Converts GetPromotionsResponse to and from a JSON object whose only recognised key is
 * promotions. toJson writes that one key through the list adapter. fromJson reads keys until the
 * object ends and ignores all others. It then requires promotions to be present and non-null
 * before building the response. If the key appears twice, the last value read wins.
 */
package de.renralia.data.api.response;

import app.camera.wrapper.StringBuilderUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import de.renralia.data.api.model.loyalty.Promotion;

import java.io.IOException;
import java.util.List;

public final class GetPromotionsResponseJsonAdapter extends JsonAdapter<GetPromotionsResponse> {
    private final JsonAdapter<List<Promotion>> listOfPromotionAdapter;
    /**
     * Used by reader.selectName, which returns 0 for promotions and -1 for any key not listed
     * here.
     */
    private final JsonReader.Options options = JsonReader.Options.of("promotions");

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, GetPromotionsResponse value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("promotions");
        this.listOfPromotionAdapter.toJson(writer, value_.getPromotions());
        writer.endObject();
    }

    @Override // com.squareup.moshi.JsonAdapter
    public GetPromotionsResponse fromJson(JsonReader reader) throws IOException {
        List<Promotion> promotions = null;

        reader.beginObject();
        while (reader.hasNext()) {
            int iSelectName = reader.selectName(this.options);
            // Both the name and the value of an unknown key are consumed, so extra response fields
            // are ignored rather than failing the parse.
            if (iSelectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (iSelectName == 0) {
                promotions = this.listOfPromotionAdapter.fromJson(reader);
                // An explicit JSON null fails at once, naming the key. A key that is absent
                // altogether is caught after the object closes.
                if (promotions == null) {
                    throw Util.unexpectedNull("promotions", "promotions", reader);
                }
            }
        }
        reader.endObject();
        if (promotions == null) {
            throw Util.missingProperty("promotions", "promotions", reader);
        }
        return new GetPromotionsResponse(promotions);
    }

    public GetPromotionsResponseJsonAdapter(Moshi moshi) {
        // The adapter for the list of Promotion is resolved once here, through the given Moshi,
        // and reused for every read and write. It is asked for with no qualifier annotations.
        this.listOfPromotionAdapter = moshi.adapter(Types.newParameterizedType(List.class, Promotion.class), EmptySet.INSTANCE, "promotions");
    }

    @Override
    public String toString() {
        // The second argument equals the character count of the label.
        return StringBuilderUtils.buildString("GeneratedJsonAdapter(GetPromotionsResponse)", 43);
    }
}
