/*
 * Converts Location objects to and from JSON objects with two required numeric keys, latitude and
 * longitude. Each is read through one shared double adapter and kept boxed until both are known to
 * be present, then unboxed into the constructor. A JSON null for either key fails immediately, an
 * absent key fails after the object ends, and unknown keys are skipped.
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

public final class LocationJsonAdapter extends JsonAdapter {
    /**
     * Shared by latitude and longitude; obtained for the primitive double type.
     */
    private final JsonAdapter<Double> doubleAdapter;
    private final JsonReader.Options options;

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        toJson(jsonWriter, (Location) obj);
    }

    @Override
    public Location fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        // Boxed and null at the start, so that an absent key is distinguishable from 0.0.
        Double latitude = null;
        Double longitude = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    latitude = (Double) this.doubleAdapter.fromJson(jsonReader);
                    if (latitude == null) {
                        // An explicit null is reported here, while absence is reported after
                        // endObject by missingProperty.
                        throw Util.unexpectedNull("latitude", "latitude", jsonReader);
                    }
                } else if (selectName == 1) {
                    longitude = (Double) this.doubleAdapter.fromJson(jsonReader);
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // latitude is checked first, so when both keys are absent only latitude is reported.
        if (latitude == null) {
            throw Util.missingProperty("latitude", "latitude", jsonReader);
        } else if (longitude != null) {
            return new Location(latitude.doubleValue(), longitude.doubleValue());
        } else {
            throw Util.missingProperty("longitude", "longitude", jsonReader);
        }
    }

    /**
     * Writes latitude and then longitude; a null Location throws NullPointerException.
     */
    public void toJson(JsonWriter jsonWriter, Location jsonValue) throws IOException {
        if (jsonValue != null) {
            jsonWriter.beginObject();
            jsonWriter.name("latitude");
            this.doubleAdapter.toJson(jsonWriter, Double.valueOf(jsonValue.getLatitude()));
            jsonWriter.name("longitude");
            this.doubleAdapter.toJson(jsonWriter, Double.valueOf(jsonValue.getLongitude()));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public LocationJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of(new String[]{"latitude", "longitude"});
        this.options = options;
        JsonAdapter<Double> adapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "latitude");
        this.doubleAdapter = adapter;
    }

    @Override
    public String toString() {
        // 30 equals the length of the literal.
        return StringBuilderUtils.build("GeneratedJsonAdapter(Location)", 30);
    }
}
