/*
 * Reads and writes GetTransactionsResponse as a JSON object with content, totalElements,
 * pageNumber, pageSize and totalPages. toJson writes all five keys in that order. fromJson
 * collects the values and records in a bitmask which of the three page fields were read. If all
 * three were read, it calls the five-argument constructor directly. Otherwise it calls a
 * constructor found by reflection that takes the mask, so the constructor fills in the absent page
 * fields itself. totalElements is required on both paths.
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

import de.renralia.data.api.model.Transaction;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

public final class GetTransactionsResponseJsonAdapter extends JsonAdapter<GetTransactionsResponse> {

    /**
     * One adapter serves all four int fields. It is built for the primitive int type and is named
     * after totalElements only in Moshi's lookup.
     */
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<List<Transaction>> listOfTransactionAdapter;
    /**
     * Caches the reflective constructor after its first lookup. Because the field is volatile,
     * other threads see the stored value. Two threads that race here may each do the lookup and
     * store equivalent constructors.
     */
    private volatile Constructor<GetTransactionsResponse> constructorRef;
    /**
     * The order of these names fixes the indices 0 to 4 that fromJson switches on.
     */
    private final JsonReader.Options options = JsonReader.Options.of("content", "totalElements", "pageNumber", "pageSize", "totalPages");

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, GetTransactionsResponse value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("content");
        this.listOfTransactionAdapter.toJson(writer, value_.getContent());
        writer.name("totalElements");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getTotalElements()));
        writer.name("pageNumber");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getPageNumber()));
        writer.name("pageSize");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getPageSize()));
        writer.name("totalPages");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getTotalPages()));
        writer.endObject();
    }

    @Override // com.squareup.moshi.JsonAdapter
    public GetTransactionsResponse fromJson(JsonReader reader) {
        try {
            List<Transaction> content = null;
            // Mask of constructor parameters to default, with all bits set at start. Bits 2, 3 and
            // 4 stand for pageNumber, pageSize and totalPages and are cleared when read. Bits 0
            // and 1 (content, totalElements) have no default and stay set; content may be null.
            int index = -1;
            Integer totalElements = null;
            Integer totalPages;
            Integer pageSize;
            Integer pageNumber;

            // The page fields start at 0, so each holds a non-null Integer when handed to either
            // constructor. On the reflective path, the mask decides which of them the constructor
            // keeps.
            pageNumber = pageSize = totalPages = 0;

            reader.beginObject();
            while (reader.hasNext()) {
                int iSelectName = reader.selectName(this.options);
                if (iSelectName != -1) {
                    if (iSelectName == 0) {
                        // A repeated key overwrites the earlier value, here and for every field
                        // below.
                        content = this.listOfTransactionAdapter.fromJson(reader);
                    } else if (iSelectName == 1) {
                        totalElements = this.intAdapter.fromJson(reader);
                        if (totalElements == null) {
                            throw Util.unexpectedNull("totalElements", "totalElements", reader);
                        }
                    } else if (iSelectName == 2) {
                        pageNumber = this.intAdapter.fromJson(reader);
                        if (pageNumber == null) {
                            throw Util.unexpectedNull("pageNumber", "pageNumber", reader);
                        }
                        // -5 is ~4, which clears bit 2 (pageNumber). The -9 and -17 below are ~8
                        // and ~16, which clear bits 3 and 4 the same way.
                        index &= (int) -5;
                    } else if (iSelectName == 3) {
                        pageSize = this.intAdapter.fromJson(reader);
                        if (pageSize == null) {
                            throw Util.unexpectedNull("pageSize", "pageSize", reader);
                        }
                        index &= (int) -9;
                    } else if (iSelectName == 4) {
                        totalPages = this.intAdapter.fromJson(reader);
                        if (totalPages == null) {
                            throw Util.unexpectedNull("totalPages", "totalPages", reader);
                        }
                        index &= (int) -17;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -29 is -1 with bits 2, 3 and 4 cleared (~28), which happens only when all three page
            // fields were read. Example: JSON that has pageNumber and pageSize but lacks
            // totalPages leaves -1 & ~4 & ~8 = -13, so the code takes the reflective path.
            if (index == -29) {
                if (totalElements != null) {
                    return new GetTransactionsResponse(content, totalElements, pageNumber, pageSize, totalPages);
                }
                throw Util.missingProperty("totalElements", "totalElements", reader);
            }
            Constructor<GetTransactionsResponse> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameters are the five fields, then the int mask, then Moshi's marker type.
                // The marker selects the constructor that honours the mask, not the public
                // five-argument one.
                constructor = GetTransactionsResponse.class.getDeclaredConstructor(List.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            if (totalElements != null) {
                // The trailing null fills the marker parameter. The mask goes in unchanged, so the
                // bits still set tell the constructor which arguments to replace.
                return constructor.newInstance(content, totalElements, pageNumber, pageSize, totalPages, index, null);
            }
            // On this path a missing totalElements is reported only after the constructor lookup
            // has run.
            throw Util.missingProperty("totalElements", "totalElements", reader);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public GetTransactionsResponseJsonAdapter(Moshi moshi) {
        // The third argument names the field in Moshi's adapter lookup. No qualifier annotations
        // are requested.
        this.listOfTransactionAdapter = moshi.adapter(Types.newParameterizedType(List.class, Transaction.class), EmptySet.INSTANCE, "content");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "totalElements");
    }

    @Override
    public String toString() {
        // The second argument equals the character count of the label.
        return StringBuilderUtils.buildString("GeneratedJsonAdapter(GetTransactionsResponse)", 45);
    }

    // Rethrows any exception unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
