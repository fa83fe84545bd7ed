/*
 * Converts QrCodeScan to and from a JSON object with the keys siteId and pumpStandNumber, using
 * one nullable String adapter for both. Reading accepts keys in any order, skips unknown ones and
 * leaves absent ones null; writing emits both names in a fixed order.
 */
package de.renralia.ui.model;

import kotlin.collections.EmptySet;

import app.camera.wrapper.StringBuilderUtils;


import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import java.io.IOException;

public final class QrCodeScanJsonAdapter extends JsonAdapter {
    /**
     * selectName returns the position in this list: 0 for siteId, 1 for pumpStandNumber.
     */
    private final JsonReader.Options options = JsonReader.Options.of("siteId", "pumpStandNumber");
    private final JsonAdapter nullableStringAdapter;

    @Override
    public final String toString() {
        return StringBuilderUtils.withCapacity("GeneratedJsonAdapter(QrCodeScan)", 32);
    }

    public QrCodeScanJsonAdapter(Moshi moshi) {
        // "siteId" is only the field name passed with this lookup; the same adapter also handles
        // pumpStandNumber.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "siteId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String siteId = null;
        String pumpStandNumber = null;
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            int selectedIndex = reader.selectName(this.options);
            if (selectedIndex != -1) {
                if (selectedIndex == 0) {
                    siteId = (String) this.nullableStringAdapter.fromJson(reader);
                } else if (selectedIndex == 1) {
                    // A key seen twice keeps its last value.
                    pumpStandNumber = (String) this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                // Both the unknown name and its value must be consumed before the next hasNext
                // call.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new QrCodeScan(siteId, pumpStandNumber);
    }

    @Override
    public final void toJson(JsonWriter writer, Object object) throws IOException {
        QrCodeScan value = (QrCodeScan) object;
        if (value == null) {
            // A null value is rejected rather than written; nullSafe() would handle it before
            // reaching here.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("siteId");
        this.nullableStringAdapter.toJson(writer, value.siteId);
        writer.name("pumpStandNumber");
        this.nullableStringAdapter.toJson(writer, value.pumpStandNumber);
        writer.endObject();
    }
}
