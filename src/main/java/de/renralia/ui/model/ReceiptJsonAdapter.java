/*
 * Converts Receipt to and from a JSON object with five keys. carWashQr and washCode may be null or
 * absent; pngReceipt and transactionId must be present and non-null, and price must not be an
 * explicit null. When price is read, the five-argument constructor is called directly; when it is
 * absent, a constructor taking an extra bitmask is looked up once by reflection, cached and used
 * so price takes Receipt's default. Every throwable from reading leaves fromJson unwrapped through
 * sneakyThrow.
 */
package de.renralia.ui.model;

import kotlin.collections.EmptySet;

import app.camera.wrapper.StringBuilderUtils;


import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.io.IOException;

public final class ReceiptJsonAdapter extends JsonAdapter {
    /**
     * selectName indices follow this order, 0 for carWashQr through 4 for price.
     */
    private final JsonReader.Options options = JsonReader.Options.of("carWashQr", "pngReceipt", "transactionId", "washCode", "price");
    /**
     * Filled on first use and then reused; volatile makes a reference stored by one thread visible
     * to others.
     */
    private volatile Constructor<Receipt> constructorRef;
    private final JsonAdapter nullableStringAdapter;
    /**
     * Obtained exactly like nullableStringAdapter; its fields stay non-null only through the
     * checks in fromJson.
     */
    private final JsonAdapter stringAdapter;

    @Override
    public final String toString() {
        return StringBuilderUtils.withCapacity("GeneratedJsonAdapter(Receipt)", 29);
    }

    public ReceiptJsonAdapter(Moshi moshi) {
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "carWashQr");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "pngReceipt");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Receipt receipt;
            String pngReceipt = null;
            reader.beginObject();
            String carWashQr = null;
            String transactionId = null;
            String washCode = null;
            String price = null;
            // All bits start set; bit 4 (value 16) stands for the fifth constructor parameter,
            // price, and a set bit tells the defaults constructor to use the default.
            int mask = -1;
            while (reader.hasNext()) {
                int selectedIndex = reader.selectName(this.options);
                if (selectedIndex == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectedIndex != 0) {
                    if (selectedIndex != 1) {
                        if (selectedIndex != 2) {
                            if (selectedIndex != 3) {
                                // Index 4 is price; an explicit JSON null for it throws
                                // unexpectedNull.
                                if (selectedIndex == 4 && (price = (String)this.stringAdapter.fromJson(reader)) == null) {
                                    throw Util.unexpectedNull("price", "price", reader);
                                }
                                // Clears bit 4: -1 & ~16 = -17, marking price as supplied and
                                // selecting the direct constructor below.
                                mask = -17;
                            }

                            else {
                                washCode = (String) this.nullableStringAdapter.fromJson(reader);
                            }

                            continue;
                        }

                        else if ((transactionId = (String)this.stringAdapter.fromJson(reader)) == null)

                        {
                            // An explicit JSON null for transactionId is rejected the same way.
                            throw Util.unexpectedNull("transactionId", "transactionId", reader);
                        }

                    }

                    else if ((pngReceipt = (String)this.stringAdapter.fromJson(reader)) == null)

                    {
                        throw Util.unexpectedNull("pngReceipt", "pngReceipt", reader);
                    }

                }
                else{
                    // carWashQr, like washCode, accepts null.
                    carWashQr = (String) this.nullableStringAdapter.fromJson(reader);
                }

            }
            reader.endObject();
            // With price present the primary constructor is used, otherwise the defaults constructor with the mask
            if (mask == -17) {
                // Absent required keys are reported with missingProperty, distinct from the
                // unexpectedNull thrown for an explicit null.
                if (pngReceipt == null) {
                    throw Util.missingProperty("pngReceipt", "pngReceipt", reader);
                } else if (transactionId == null) {
                    throw Util.missingProperty("transactionId", "transactionId", reader);
                } else
                    receipt = new Receipt(carWashQr, pngReceipt, transactionId, washCode, price);
            } else {
                Constructor<Receipt> constructor = this.constructorRef;
                if (constructor == null) {
                    // Five Strings, the int mask and the marker type, matching the arguments
                    // passed below.
                    constructor = Receipt.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = constructor;
                }
                if (pngReceipt == null) {
                    throw Util.missingProperty("pngReceipt", "pngReceipt", reader);
                } else if (transactionId == null) {
                    throw Util.missingProperty("transactionId", "transactionId", reader);
                } else {
                    // The trailing null fills the marker parameter; price is null here, and the
                    // mask has the constructor replace it with its default.
                    receipt = constructor.newInstance(new Object[]{carWashQr, pngReceipt, transactionId, washCode, price, Integer.valueOf(mask), null});
                }
            }
            return receipt;
        } catch (Throwable thrown) {
            // JSON errors from the loop and reflection failures such as InvocationTargetException
            // are rethrown as they are, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object object) throws IOException {
        Receipt value = (Receipt) object;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("carWashQr");
        this.nullableStringAdapter.toJson(writer, value.carWashQr);
        writer.name("pngReceipt");
        // pngReceipt, transactionId and price go through stringAdapter; carWashQr and washCode go
        // through nullableStringAdapter.
        this.stringAdapter.toJson(writer, value.pngReceipt);
        writer.name("transactionId");
        this.stringAdapter.toJson(writer, value.transactionId);
        writer.name("washCode");
        this.nullableStringAdapter.toJson(writer, value.washCode);
        writer.name("price");
        this.stringAdapter.toJson(writer, value.price);
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime; the original throwable is
        // thrown and the method never returns, which lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
