/*
 * Converts Transaction objects to and from JSON objects through Moshi, using per-property adapters
 * that the constructor looks up once. Reading matches each key against the options table and
 * stores its value in a local. After the closing brace it builds the Transaction with the public
 * constructor, with no default values or reflection involved. Five properties are required (id,
 * fuelStationName, fuelStationAddress, time, type), and the other six accept null or absence.
 * Writing emits all eleven keys in the table's order, and reader errors propagate as the declared
 * IOException.
 */
package de.renralia.data.api.model;

import app.camera.wrapper.StringBuilderUtils;

import fuel.ServiceType;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import de.renralia.data.api.model.loyalty.BarcodeType;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.time.LocalDateTime;

public final class TransactionJsonAdapter extends JsonAdapter {
    /**
     * The index in this list is the case number in fromJson, from "id" at 0 to "detailType" at 10;
     * reordering one without the other sends values to the wrong property.
     */
    private final JsonReader.Options options = JsonReader.Options.of("id", "fuelStationName", "fuelStationAddress", "time", "amount", "type", "washCode", "codeType", "validUntil", "name", "detailType");
    private final JsonAdapter stringAdapter;
    private final JsonAdapter nullableFloatAdapter;
    /**
     * Adapter for ServiceType, used for the required type property.
     */
    private final JsonAdapter transactionTypeAdapter;
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter nullableBarcodeTypeAdapter;
    private final JsonAdapter nullableLocalDateTimeAdapter;

    /**
     * stringAdapter serves the four required strings, and nullableStringAdapter serves the
     * optional washCode, name and detailType; all lookups pass no qualifier annotations.
     */
    public TransactionJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        this.nullableFloatAdapter = moshi.adapter(Float.class, emptySet, "amount");
        this.transactionTypeAdapter = moshi.adapter(ServiceType.class, emptySet, "type");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "washCode");
        this.nullableBarcodeTypeAdapter = moshi.adapter(BarcodeType.class, emptySet, "codeType");
        this.nullableLocalDateTimeAdapter = moshi.adapter(LocalDateTime.class, emptySet, "validUntil");
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // Bridge from the raw signature; a value that is not a Transaction fails the cast before
        // any output is written.
        toJson(writer, (Transaction) value);
    }

    @Override
    public Transaction fromJson(JsonReader input) throws IOException {
        JsonReader reader = input;
        reader.beginObject();
        String id = null;
        String fuelStationName = null;
        String fuelStationAddress = null;
        String time = null;
        Float amount = null;
        ServiceType transactionType = null;
        String washCode = null;
        BarcodeType barcodeType = null;
        LocalDateTime validUntil = null;
        String name = null;
        String detailType = null;
        while (reader.hasNext()) {
            // Unknown keys (index -1) are skipped along with their values; a repeated key
            // overwrites the earlier value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // For the five required properties, an explicit JSON null fails here with
                    // unexpectedNull, while a missing key is caught after endObject.
                    id = (String) this.stringAdapter.fromJson(reader);
                    if (id != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                case 1:
                    fuelStationName = (String) this.stringAdapter.fromJson(reader);
                    if (fuelStationName != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("fuelStationName", "fuelStationName", reader);
                    }
                case 2:
                    fuelStationAddress = (String) this.stringAdapter.fromJson(reader);
                    if (fuelStationAddress != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("fuelStationAddress", "fuelStationAddress", reader);
                    }
                case 3:
                    time = (String) this.stringAdapter.fromJson(reader);
                    if (time != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("time", "time", reader);
                    }
                case 4:
                    // amount and the other optional properties take whatever the adapter returns,
                    // null included, with no check.
                    amount = (Float) this.nullableFloatAdapter.fromJson(reader);
                    break;
                case 5:
                    transactionType = (ServiceType) this.transactionTypeAdapter.fromJson(reader);
                    if (transactionType != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                case 6:
                    washCode = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    barcodeType = (BarcodeType) this.nullableBarcodeTypeAdapter.fromJson(reader);
                    break;
                case 8:
                    validUntil = (LocalDateTime) this.nullableLocalDateTimeAdapter.fromJson(reader);
                    break;
                case 9:
                    name = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                case 10:
                    detailType = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Missing required properties are reported one at a time in this order. For example, an
        // object holding only "id" fails with missingProperty for fuelStationName, and time is
        // checked before type.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (fuelStationName == null) {
            throw Util.missingProperty("fuelStationName", "fuelStationName", reader);
        } else if (fuelStationAddress == null) {
            throw Util.missingProperty("fuelStationAddress", "fuelStationAddress", reader);
        } else if (time == null) {
            throw Util.missingProperty("time", "time", reader);
        } else if (transactionType != null) {
            // All five required locals are non-null here; the six optional ones are passed as
            // read, or null if their key never appeared.
            return new Transaction(id, fuelStationName, fuelStationAddress, time, amount, transactionType, washCode, barcodeType, validUntil, name, detailType);
        } else {
            throw Util.missingProperty("type", "type", reader);
        }
    }

    /**
     * Writes every key, including optional ones whose value is null, which are handed to their
     * adapters as null. A null Transaction is rejected with NullPointerException rather than
     * written as JSON null.
     */
    public void toJson(JsonWriter writer, Transaction value_) throws IOException {
        if (value_ != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, value_.getId());
            writer.name("fuelStationName");
            this.stringAdapter.toJson(writer, value_.getFuelStationName());
            writer.name("fuelStationAddress");
            this.stringAdapter.toJson(writer, value_.getFuelStationAddress());
            writer.name("time");
            this.stringAdapter.toJson(writer, value_.getTime());
            writer.name("amount");
            this.nullableFloatAdapter.toJson(writer, value_.getAmount());
            writer.name("type");
            this.transactionTypeAdapter.toJson(writer, value_.getType());
            writer.name("washCode");
            this.nullableStringAdapter.toJson(writer, value_.getWashCode());
            writer.name("codeType");
            this.nullableBarcodeTypeAdapter.toJson(writer, value_.getCodeType());
            writer.name("validUntil");
            this.nullableLocalDateTimeAdapter.toJson(writer, value_.getValidUntil());
            writer.name("name");
            this.nullableStringAdapter.toJson(writer, value_.getName());
            writer.name("detailType");
            this.nullableStringAdapter.toJson(writer, value_.getDetailType());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // 33 equals the length of the label text.
        return StringBuilderUtils.buildString("GeneratedJsonAdapter(Transaction)", 33);
    }
}
