/*
 * Converts GasPumpAllocationResponse to and from JSON through Moshi, using three adapters the
 * registry hands out at construction. Reading walks the object once. It matches names against a
 * fixed option list whose positions drive the switch, and an int mask records which of five
 * defaultable properties appeared. When all five appeared, the public constructor is called
 * directly. Otherwise a reflective constructor taking the mask and a marker is looked up once,
 * cached in a volatile field and reused. Writing emits all eleven names in one fixed order.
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

import java.lang.reflect.Constructor;
import java.io.IOException;

/**
 * Reads and writes GasPumpAllocationResponse as a JSON object with eleven properties. Unknown
 * names are skipped. A null is rejected only for amountToPay.
 */
public final class GasPumpAllocationResponseJsonAdapter extends JsonAdapter {
    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        toJson(writer, (GasPumpAllocationResponse) obj);
    }

    @Override
    public GasPumpAllocationResponse fromJson(JsonReader reader) throws IOException {
        try {
            // Starts as a boxed zero rather than null because args[6] feeds a primitive float
            // parameter, and reflection cannot unbox null. When amountToPay is absent, this zero
            // is passed and its mask bit tells the defaults constructor to ignore it.
            Float amountToPay = Float.valueOf(0.0f);
            reader.beginObject();
            String fuelStationName = null;
            String fuelStationAddress = null;
            String pumpStandNumber = null;
            String fuelType = null;
            String fuelAmountTanked = null;
            String unitOfMeasure = null;
            String currency = null;
            String indexOfFuelingProcess = null;
            String siteId = null;
            String sessionId = null;
            // Bits stay set for properties that were not read, so the defaults constructor can fill them
            Integer mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        fuelStationName = (String) this.stringAdapter.fromJson(reader);
                        continue;
                    case 1:
                        fuelStationAddress = (String) this.stringAdapter.fromJson(reader);
                        continue;
                    case 2:
                        pumpStandNumber = (String) this.stringAdapter.fromJson(reader);
                        continue;
                    case 3:
                        fuelType = (String) this.stringAdapter.fromJson(reader);
                        // Each read clears one bit: -9 is ~8 (bit 3, fuelType), and below -17,
                        // -65, -129 and -257 clear bits 4, 6, 7 and 8 for fuelAmountTanked,
                        // amountToPay, currency and indexOfFuelingProcess. Each bit position
                        // equals that property's constructor parameter position.
                        mask = Integer.valueOf(mask.intValue() & -9);
                        continue;
                    case 4:
                        fuelAmountTanked = (String) this.stringAdapter.fromJson(reader);
                        mask = Integer.valueOf(mask.intValue() & -17);
                        continue;
                    case 5:
                        unitOfMeasure = (String) this.nullableStringAdapter.fromJson(reader);
                        continue;
                    case 6:
                        amountToPay = (Float) this.floatAdapter.fromJson(reader);
                        // A JSON null for amountToPay fails here at the property itself, before
                        // any unboxing.
                        if (amountToPay == null) {
                            throw Util.unexpectedNull("amountToPay", "amountToPay", reader);
                        }
                        mask = Integer.valueOf(mask.intValue() & -65);
                        continue;
                    case 7:
                        currency = (String) this.stringAdapter.fromJson(reader);
                        mask = Integer.valueOf(mask.intValue() & -129);
                        continue;
                    case 8:
                        indexOfFuelingProcess = (String) this.stringAdapter.fromJson(reader);
                        mask = Integer.valueOf(mask.intValue() & -257);
                        continue;
                    case 9:
                        siteId = (String) this.stringAdapter.fromJson(reader);
                        continue;
                    case 10:
                        sessionId = (String) this.stringAdapter.fromJson(reader);
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            // -473 is -1 with 8+16+64+128+256 = 472 cleared, so it means all five defaultable
            // properties were read. With only currency missing, the mask stays -345 and the
            // reflective path runs.
            if (mask.intValue() == -473) {
                float floatValue = amountToPay.floatValue();
                return new GasPumpAllocationResponse(fuelStationName, fuelStationAddress, pumpStandNumber, fuelType, fuelAmountTanked, unitOfMeasure, floatValue, currency, indexOfFuelingProcess, siteId, sessionId);
            } else {
                Class cls = String.class;
                Constructor<GasPumpAllocationResponse> constructor = this.constructorRef;
                // Looked up only on the first object that lacks a defaultable property; a race
                // between threads only repeats the lookup before the volatile write publishes it.
                if (constructor == null) {
                    // The eleven properties in constructor order, then the int mask, then the
                    // marker type that selects the synthetic defaults constructor.
                    Class[] parameterTypes = {cls, cls, cls, cls, cls, cls, Float.TYPE, cls, cls, cls, cls, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                    constructor = GasPumpAllocationResponse.class.getDeclaredConstructor(parameterTypes);
                    this.constructorRef = constructor;
                }
                Object[] args = new Object[13];
                args[0] = fuelStationName;
                args[1] = fuelStationAddress;
                args[2] = pumpStandNumber;
                args[3] = fuelType;
                args[4] = fuelAmountTanked;
                args[5] = unitOfMeasure;
                args[6] = amountToPay;
                args[7] = currency;
                args[8] = indexOfFuelingProcess;
                args[9] = siteId;
                args[10] = sessionId;
                args[11] = mask;
                // Only the marker's declared type matters for choosing the constructor, so its
                // argument is null.
                args[12] = null;
                return (GasPumpAllocationResponse) constructor.newInstance(args);
            }
        } catch (Throwable thrown) {
            // Any failure leaves here unwrapped, whether it is an IOException from reading, an
            // unexpected-null error or a reflection exception such as InvocationTargetException.
            throw rethrow(thrown);
        }
    }

    public void toJson(JsonWriter writer, GasPumpAllocationResponse gasPumpAllocationResponse) throws IOException {
        if (gasPumpAllocationResponse != null) {
            writer.beginObject();
            writer.name("fuelStationName");
            this.stringAdapter.toJson(writer, gasPumpAllocationResponse.getFuelStationName());
            writer.name("fuelStationAddress");
            this.stringAdapter.toJson(writer, gasPumpAllocationResponse.getFuelStationAddress());
            writer.name("pumpStandNumber");
            this.stringAdapter.toJson(writer, gasPumpAllocationResponse.getPumpStandNumber());
            writer.name("fuelType");
            this.stringAdapter.toJson(writer, gasPumpAllocationResponse.getFuelType());
            writer.name("fuelAmountTanked");
            this.stringAdapter.toJson(writer, gasPumpAllocationResponse.getFuelAmountTanked());
            writer.name("unitOfMeasure");
            this.nullableStringAdapter.toJson(writer, gasPumpAllocationResponse.getUnitOfMeasure());
            writer.name("amountToPay");
            this.floatAdapter.toJson(writer, Float.valueOf(gasPumpAllocationResponse.getAmountToPay()));
            writer.name("currency");
            this.stringAdapter.toJson(writer, gasPumpAllocationResponse.getCurrency());
            writer.name("indexOfFuelingProcess");
            this.stringAdapter.toJson(writer, gasPumpAllocationResponse.getIndexOfFuelingProcess());
            // The key is written as siteID, the same spelling the option list matches when
            // reading.
            writer.name("siteID");
            this.stringAdapter.toJson(writer, gasPumpAllocationResponse.getSiteID());
            writer.name("sessionId");
            this.stringAdapter.toJson(writer, gasPumpAllocationResponse.getSessionId());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 47 is the character count of the literal.
        return StringBuilderUtils.build("GeneratedJsonAdapter(GasPumpAllocationResponse)", 47);
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private volatile Constructor<GasPumpAllocationResponse> constructorRef;
    /**
     * Positions in this list are the case numbers in fromJson, so reordering names means
     * renumbering the switch. Matching is exact, so siteID and siteId are different names.
     */
    private final Options options = Options.of("fuelStationName", "fuelStationAddress", "pumpStandNumber", "fuelType", "fuelAmountTanked", "unitOfMeasure", "amountToPay", "currency", "indexOfFuelingProcess", "siteID", "sessionId");
    private final JsonAdapter floatAdapter;
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter stringAdapter;

    public GasPumpAllocationResponseJsonAdapter(Moshi registry) {
        EmptySet annotations = EmptySet.INSTANCE;
        // This one String adapter serves every string but unitOfMeasure; like that one, it reads
        // a JSON null as null.
        this.stringAdapter = registry.adapter(String.class, annotations, "fuelStationName");
        this.nullableStringAdapter = registry.adapter(String.class, annotations, "unitOfMeasure");
        // Float.TYPE requests the adapter for primitive float; its result still passes through the
        // null check in fromJson.
        this.floatAdapter = registry.adapter(Float.TYPE, annotations, "amountToPay");
    }
}
