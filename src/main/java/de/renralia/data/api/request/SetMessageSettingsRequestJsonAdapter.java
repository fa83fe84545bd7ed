/*
 * Converts SetMessageSettingsRequest to and from a JSON object with the single key
 * marketingNotifications, held as a nullable Boolean. toJson writes the key even when its value is
 * null. fromJson records in a one-bit mask whether the key appeared. If it did, the one-argument
 * constructor gets the value, even null. If not, a constructor found by reflection and cached in
 * constructorRef gets the mask.
 */
package de.renralia.data.api.request;

import app.camera.wrapper.StringBuilderUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class SetMessageSettingsRequestJsonAdapter extends JsonAdapter<SetMessageSettingsRequest> {

    private volatile Constructor<SetMessageSettingsRequest> constructorRef;

    private final JsonReader.Options options = JsonReader.Options.of("marketingNotifications");

    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    @Override
    public void toJson(JsonWriter writer, SetMessageSettingsRequest value_) throws IOException {
		if (value_ == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}

        writer.beginObject();
        writer.name("marketingNotifications");
        this.nullableBooleanAdapter.toJson(writer, value_.getMarketingNotifications());
        writer.endObject();
    }

    @Override
    public SetMessageSettingsRequest fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            Boolean bl = null;
            // Bit 0 is cleared once "marketingNotifications" was read.
            int mask = -1;
            for  (; reader.hasNext(); ) {

                int n = reader.selectName(this.options);
                switch (n) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();

                        continue;
                    }
                    // No continue follows, but the switch ends here, so control returns to the
                    // loop test anyway.
                    case 0: {
                        bl = this.nullableBooleanAdapter.fromJson(reader);
                        // -2 is -1 with bit 0 cleared; assigning it directly equals masking,
                        // because only one bit is tracked, and a repeated key leaves it unchanged.
                        mask = -2;
                    }
                }
            }
            reader.endObject();
            if (mask == -2) {
                return new SetMessageSettingsRequest(bl);
            }
            // The property is missing: use the synthetic constructor that applies the default value.
            Constructor<SetMessageSettingsRequest> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                // Parameters are the Boolean property, an int mask and the Moshi marker class; a
                // mismatch with the declared constructor throws NoSuchMethodException, which is
                // rethrown unchanged.
                Class<?>[] classArray = new Class[]{Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                this.constructorRef = constructorRef = SetMessageSettingsRequest.class.getDeclaredConstructor(classArray);
            }

            // mask is -1 whenever this line runs, since the key never appeared; it is boxed, and
            // null fills the marker slot.
            Object[] objectArray = new Object[]{bl, mask, null};
            SetMessageSettingsRequest SetMessageSettingsRequest_ = constructorRef.newInstance(objectArray);
            return SetMessageSettingsRequest_;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public SetMessageSettingsRequestJsonAdapter(Moshi moshi) {
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "marketingNotifications");
    }

    @Override
    public String toString() {
        // The number passed equals the label's length in characters (47).
        return StringBuilderUtils.buildString("GeneratedJsonAdapter(SetMessageSettingsRequest)", 47);
    }

    // Rethrows any throwable without wrapping it, so checked exceptions propagate unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
