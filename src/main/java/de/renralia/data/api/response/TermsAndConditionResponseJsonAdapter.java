/*
 * Reads and writes TermsAndConditionResponse as a JSON object with id, terms, agreed and
 * mandatory. toJson writes all four in that order, boxing the two booleans. fromJson accepts null
 * or missing id and terms and requires agreed. It treats mandatory as optional and tracks its
 * presence in a bitmask. When mandatory was read, the public constructor is used. Otherwise a
 * reflectively found constructor receives the mask, so the class supplies its own default for
 * mandatory.
 */
package de.renralia.data.api.response;

import app.camera.wrapper.StringBuilderUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class TermsAndConditionResponseJsonAdapter extends JsonAdapter<TermsAndConditionResponse> {
    /**
     * One primitive boolean adapter serves both agreed and mandatory.
     */
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<String> stringAdapter;
    /**
     * The order of these names fixes the indices 0 to 3 used in fromJson: id, terms, agreed,
     * mandatory.
     */
    private final JsonReader.Options options = JsonReader.Options.of("id", "terms", "agreed", "mandatory");
    /**
     * Caches the reflective constructor once it has been looked up. Threads that race may each
     * look it up and store equivalent results.
     */
    private volatile Constructor<TermsAndConditionResponse> constructorRef;

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, TermsAndConditionResponse value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value_.getId());
        writer.name("terms");
        this.stringAdapter.toJson(writer, value_.getTerms());
        writer.name("agreed");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getAgreed()));
        writer.name("mandatory");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getMandatory()));
        writer.endObject();
    }

    @Override // com.squareup.moshi.JsonAdapter
    public TermsAndConditionResponse fromJson(JsonReader reader) {
        try {
            String id = null;
            String terms= null;
            Boolean agreed = null;
            // Mask of parameters to default, with all bits set at start. Only bit 3 (mandatory) is
            // ever cleared. Bits 0 to 2 cover id, terms and agreed, which have no default; id and
            // terms may be null.
            int index = -1;
            Boolean mandatory;
            // mandatory starts as FALSE, so it is never null when unboxed or passed on, even if
            // the key never appears.
            mandatory = Boolean.FALSE;

            reader.beginObject();
            while (reader.hasNext()) {
                int iSelectName = reader.selectName(this.options);
                if (iSelectName != -1) {
                    if (iSelectName == 0) {
                        id = this.stringAdapter.fromJson(reader);
                    } else if (iSelectName == 1) {
                        terms = this.stringAdapter.fromJson(reader);
                    } else if (iSelectName == 2) {
                        agreed = this.booleanAdapter.fromJson(reader);
                        if (agreed == null) {
                            throw Util.unexpectedNull("agreed", "agreed", reader);
                        }
                    } else if (iSelectName == 3) {
                        // A repeated mandatory key overwrites the earlier value, and the mask bit
                        // stays cleared.
                        mandatory = this.booleanAdapter.fromJson(reader);
                        if (mandatory == null) {
                            throw Util.unexpectedNull("mandatory", "mandatory", reader);
                        }
                        // -9 is ~8, which clears bit 3 (mandatory).
                        index &= (int) -9;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // The mask is -9 only when mandatory was read. Example: JSON with id, terms and agreed
            // but no mandatory leaves the mask at -1, so the reflective constructor runs with -1.
            if (index == -9) {
                // agreed is required on both paths. On this path it is checked before anything is
                // built.
                if (agreed == null) {
                    throw Util.missingProperty("agreed", "agreed", reader);
                }
                return new TermsAndConditionResponse(id, terms, agreed.booleanValue(), mandatory.booleanValue());
            }
            Constructor<TermsAndConditionResponse> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameters are the four fields, the int mask, and Moshi's marker type, which
                // selects the defaults-aware constructor.
                constructor = TermsAndConditionResponse.class.getDeclaredConstructor(String.class, String.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            if (agreed != null) {
                // agreed and mandatory go in boxed, and reflection unboxes them for the boolean
                // parameters. The trailing null fills the marker slot.
                return constructor.newInstance(id, terms, agreed, mandatory, index, null);
            }

            // On this path a missing agreed is reported only after the constructor lookup.
            throw Util.missingProperty("agreed", "agreed", reader);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public TermsAndConditionResponseJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "agreed");
    }

    @Override
    public String toString() {
        // The second argument equals the character count of the label.
        return StringBuilderUtils.buildString("GeneratedJsonAdapter(TermsAndConditionResponse)", 47);
    }

    // Rethrows any exception unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
