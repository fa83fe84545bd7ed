package de.renralia.data.api.response;

import app.camera.wrapper.StringBuilderUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import de.renralia.data.api.model.loyalty.BarcodeType;

import java.io.IOException;

import kotlin.collections.EmptySet;

// Generated code from Moshi Kotlin codegen plugin - do not edit!
public final class BenefitOneTimeCodeResponseJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter stringAdapter;
    private final JsonAdapter barcodeTypeAdapter;

    @Override
    public BenefitOneTimeCodeResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String code = null;
        BarcodeType type = null;

        while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    code = (String) stringAdapter.fromJson(reader);
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader);
                    }
                    break;
                case 1:
                    type = (BarcodeType) barcodeTypeAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        if (code == null) {
            throw Util.missingProperty("code", "code", reader);
        } else if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        } else {
            return new BenefitOneTimeCodeResponse(code, type);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        toJson(writer, (BenefitOneTimeCodeResponse) value_);
    }

    public void toJson(JsonWriter writer, BenefitOneTimeCodeResponse value_) throws IOException {
        if (value_ != null) {
            writer.beginObject();
            writer.name("code");
            this.stringAdapter.toJson(writer, value_.getCode());
            writer.name("type");
            this.barcodeTypeAdapter.toJson(writer, value_.getType());
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return StringBuilderUtils.buildString("GeneratedJsonAdapter(BenefitOneTimeCodeResponse)", 48);
    }

    public BenefitOneTimeCodeResponseJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("code", "type");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
        this.barcodeTypeAdapter = moshi.adapter(BarcodeType.class, EmptySet.INSTANCE, "type");
    }
}
