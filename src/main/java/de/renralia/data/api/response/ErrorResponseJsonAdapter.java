package de.renralia.data.api.response;

import app.camera.wrapper.StringBuilderUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

// Generated code from Moshi Kotlin codegen plugin - do not edit!
public final class ErrorResponseJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter nullableListOfErrorAdapter;

    @Override
    public ErrorResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List errors = null;

        while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    errors = (List) nullableListOfErrorAdapter.fromJson(reader);
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        return new ErrorResponse(errors);
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        toJson(writer, (ErrorResponse) value_);
    }

    public void toJson(JsonWriter writer, ErrorResponse value_) throws IOException {
        if (value_ != null) {
            writer.beginObject();
            writer.name("errors");
            this.nullableListOfErrorAdapter.toJson(writer, value_.getErrors());
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return StringBuilderUtils.buildString("GeneratedJsonAdapter(ErrorResponse)", 35);
    }

    public ErrorResponseJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("errors");
        this.nullableListOfErrorAdapter = moshi.adapter(Types.newParameterizedType(List.class, ErrorResponse.Error.class), EmptySet.INSTANCE, "errors");
    }
}
