package de.renralia.data.api.response;

import app.camera.wrapper.StringBuilderUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.Types;

import de.renralia.data.api.model.carwash.PoiInfo;
import de.renralia.data.api.model.carwash.ProductDetail;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

// Generated code from Moshi Kotlin codegen plugin - do not edit!
public final class CarWashProductsResponseJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter poiInfoAdapter;
    private final JsonAdapter listOfProductDetailAdapter;
    private final JsonAdapter stringAdapter;

    @Override
    public CarWashProductsResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        PoiInfo poiInfo = null;
        List productDetails = null;
        String sessionId = null;

        while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    poiInfo = (PoiInfo) poiInfoAdapter.fromJson(reader);
                    if (poiInfo == null) {
                        throw Util.unexpectedNull("poiInfo", "poiInfo", reader);
                    }
                    break;
                case 1:
                    productDetails = (List) listOfProductDetailAdapter.fromJson(reader);
                    if (productDetails == null) {
                        throw Util.unexpectedNull("productDetails", "productDetails", reader);
                    }
                    break;
                case 2:
                    sessionId = (String) stringAdapter.fromJson(reader);
                    if (sessionId == null) {
                        throw Util.unexpectedNull("sessionId", "sessionId", reader);
                    }
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        if (poiInfo == null) {
            throw Util.missingProperty("poiInfo", "poiInfo", reader);
        } else if (productDetails == null) {
            throw Util.missingProperty("productDetails", "productDetails", reader);
        } else if (sessionId == null) {
            throw Util.missingProperty("sessionId", "sessionId", reader);
        } else {
            return new CarWashProductsResponse(poiInfo, productDetails, sessionId);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        toJson(writer, (CarWashProductsResponse) value_);
    }

    public void toJson(JsonWriter writer, CarWashProductsResponse value_) throws IOException {
        if (value_ != null) {
            writer.beginObject();
            writer.name("poiInfo");
            this.poiInfoAdapter.toJson(writer, value_.getPoiInfo());
            writer.name("productDetails");
            this.listOfProductDetailAdapter.toJson(writer, value_.getProductDetails());
            writer.name("sessionId");
            this.stringAdapter.toJson(writer, value_.getSessionId());
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return StringBuilderUtils.buildString("GeneratedJsonAdapter(CarWashProductsResponse)", 45);
    }

    public CarWashProductsResponseJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("poiInfo", "productDetails", "sessionId");
        this.poiInfoAdapter = moshi.adapter(PoiInfo.class, EmptySet.INSTANCE, "poiInfo");
        this.listOfProductDetailAdapter = moshi.adapter(Types.newParameterizedType(List.class, ProductDetail.class), EmptySet.INSTANCE, "productDetails");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sessionId");
    }
}
