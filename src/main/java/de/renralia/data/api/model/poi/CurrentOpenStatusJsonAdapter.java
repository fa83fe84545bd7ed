/*
 * Converts CurrentOpenStatus objects to and from JSON objects keyed open and nextStatusChange.
 * open is required and is read as a Boolean, then unboxed for the constructor. nextStatusChange is
 * optional and stays null when it is absent or null in the input. Unknown keys are skipped, and
 * writing emits both keys in a fixed order.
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

public final class CurrentOpenStatusJsonAdapter extends JsonAdapter {
    /**
     * Obtained for the primitive boolean type, matching the constructor's boolean parameter.
     */
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        toJson(jsonWriter, (CurrentOpenStatus) obj);
    }

    @Override
    public CurrentOpenStatus fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        // Boxed and starting at null, so that an absent open key can be told apart from a false
        // value.
        Boolean open_ = null;
        String nextStatusChange = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    open_ = this.booleanAdapter.fromJson(jsonReader);
                    if (open_ == null) {
                        // open_ is the property name and open is the JSON key; an explicit JSON
                        // null fails here.
                        throw Util.unexpectedNull("open_", "open", jsonReader);
                    }
                } else if (selectName == 1) {
                    nextStatusChange = (String) this.nullableStringAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Only open is checked after the loop; a missing nextStatusChange reaches the constructor
        // as null.
        if (open_ != null) {
            return new CurrentOpenStatus(open_.booleanValue(), nextStatusChange);
        }
        throw Util.missingProperty("open_", "open", jsonReader);
    }

    public void toJson(JsonWriter jsonWriter, CurrentOpenStatus jsonValue) throws IOException {
        if (jsonValue != null) {
            jsonWriter.beginObject();
            jsonWriter.name("open");
            this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(jsonValue.getOpen()));
            jsonWriter.name("nextStatusChange");
            this.nullableStringAdapter.toJson(jsonWriter, jsonValue.getNextStatusChange());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public CurrentOpenStatusJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of(new String[]{"open", "nextStatusChange"});
        this.options = options;
        JsonAdapter<Boolean> adapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "open");
        this.booleanAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, EmptySet.INSTANCE, "nextStatusChange");
        this.nullableStringAdapter = adapter2;
    }

    @Override
    public String toString() {
        // 39 equals the length of the literal.
        return StringBuilderUtils.build("GeneratedJsonAdapter(CurrentOpenStatus)", 39);
    }
}
