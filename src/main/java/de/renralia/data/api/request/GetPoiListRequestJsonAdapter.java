/*
 * Converts GetPoiListRequest objects to and from JSON objects with eight keys, using Moshi. The
 * constructor builds the key table and asks the Moshi instance for one delegate adapter per
 * property type. toJson writes all eight keys in a fixed order through those delegates. fromJson
 * matches keys against the table, skips unknown ones and records in a bit mask which defaultable
 * properties arrived. That mask decides between the public constructor and a reflectively found
 * defaults constructor, which is cached in constructorRef after its first lookup.
 */
package de.renralia.data.api.request;

import app.camera.wrapper.StringBuilderUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import de.renralia.data.api.model.poi.Paging;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class GetPoiListRequestJsonAdapter extends JsonAdapter<GetPoiListRequest> {

    /**
     * Key order here fixes the indexes selectName returns, 0 for latitude through 7 for paging,
     * and the switch in fromJson depends on them; reorder both together.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<Double> nullableDoubleAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<String[]> nullableArrayOfStringAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private final JsonAdapter<Paging> nullablePagingAdapter;
    /**
     * Holds the defaults constructor once it has been looked up; volatile so a value stored by one
     * thread is seen by others, and a null only means the lookup runs again.
     */
    private volatile Constructor<GetPoiListRequest> constructorRef;

    @Override
    public void toJson(JsonWriter writer, GetPoiListRequest value_) throws IOException {
        // A null object is refused rather than written as JSON null; wrapping the adapter with
        // nullSafe() handles null before this method is reached.
        if (value_ == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("latitude");
        this.nullableDoubleAdapter.toJson(writer, value_.getLatitude());
        writer.name("longitude");
        this.nullableDoubleAdapter.toJson(writer, value_.getLongitude());
        writer.name("radius");
        this.nullableIntAdapter.toJson(writer, value_.getRadius());
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, value_.getName());
        writer.name("services");
        this.nullableArrayOfStringAdapter.toJson(writer, value_.getServices());
        writer.name("type");
        this.nullableStringAdapter.toJson(writer, value_.getType());
        writer.name("currentOpenStatus");
        this.nullableBooleanAdapter.toJson(writer, value_.getCurrentOpenStatus());
        writer.name("paging");
        this.nullablePagingAdapter.toJson(writer, value_.getPaging());
        writer.endObject();
    }

    public GetPoiListRequestJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(
                "latitude",
                "longitude",
                "radius",
                "name",
                "services",
                "type",
                "currentOpenStatus",
                "paging"
        );
        Class<Double> class_ = Double.class;
        // No property carries qualifier annotations, so every delegate lookup gets the empty set.
        EmptySet emptySet = EmptySet.INSTANCE;
        // The one Double delegate serves both latitude and longitude, and the String delegate
        // serves both name and type; the trailing name is the first property each one serves.
        this.nullableDoubleAdapter = moshi.adapter(class_, emptySet, "latitude");
        this.nullableIntAdapter = moshi.adapter(Integer.class, emptySet, "radius");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "name");
        // The array type is built as a generic array of String so Moshi resolves an array adapter
        // for services.
        this.nullableArrayOfStringAdapter = moshi.adapter(new Util.GenericArrayTypeImpl(String.class), emptySet, "services");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, emptySet, "currentOpenStatus");
        this.nullablePagingAdapter = moshi.adapter(Paging.class, emptySet, "paging");
    }

    @Override
    public String toString() {
        // The number passed equals the label's length in characters (39).
        return StringBuilderUtils.buildString("GeneratedJsonAdapter(GetPoiListRequest)", 39);
    }

    @Override
    public GetPoiListRequest fromJson(JsonReader reader) {
        // Every throwable, including IOException from the reader and reflection errors, is caught
        // and rethrown unchanged by sneakyThrow, so the method needs no throws clause.
        try {
            reader.beginObject();
            Boolean currentOpenStatus;
            Paging paging;
            String[] services;
            Object object;
            // Each bit cleared here marks a property that was present in the JSON.
            int mask = -1;
            Double latitude;
            Double longitude;
            Integer radius;
            String name;
            String type;

            // A property absent from the JSON stays null; latitude, longitude and radius pass that
            // null to either constructor, since no bit tracks them.
            currentOpenStatus = null;
            paging = null;
            services = null;
            latitude = null;
            longitude = null;
            radius = null;
            name = null;
            type = null;

            while (true) {
                if (!reader.hasNext()) {
                    break;
                }
                // selectName gives the key's index in options or -1 for a key not listed; a key
                // seen twice overwrites the earlier value.
                switch (reader.selectName(this.options)) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    }
                    case 0: {
                        object = this.nullableDoubleAdapter.fromJson(reader);
                        latitude = (Double) object;
                        continue;
                    }
                    case 1: {
                        object = this.nullableDoubleAdapter.fromJson(reader);
                        longitude = (Double) object;
                        continue;
                    }
                    case 2: {
                        object = this.nullableIntAdapter.fromJson(reader);
                        radius = (Integer) object;
                        continue;
                    }
                    case 3: {
                        object = this.nullableStringAdapter.fromJson(reader);
                        name = (String) object;
                        // Clears bit 3 (0x08); cases 4 to 7 clear bits 4 to 7 the same way, while
                        // cases 0 to 2 clear nothing.
                        mask = (int) (mask & 0xFFFFFFF7);
                        continue;
                    }
                    case 4: {
                        object = this.nullableArrayOfStringAdapter.fromJson(reader);
                        services = (String[]) object;
                        mask = (int) (mask & 0xFFFFFFEF);
                        continue;
                    }
                    case 5: {
                        object = this.nullableStringAdapter.fromJson(reader);
                        type = (String) object;
                        mask = (int) (mask & 0xFFFFFFDF);
                        continue;
                    }
                    case 6: {
                        object = this.nullableBooleanAdapter.fromJson(reader);
                        currentOpenStatus = (Boolean) object;
                        mask = (int) (mask & 0xFFFFFFBF);
                        continue;
                    }
                    case 7: {
                        object = this.nullablePagingAdapter.fromJson(reader);
                        paging = (Paging) object;
                        mask = (int) (mask & 0xFFFFFF7F);
                        continue;
                    }
                }
            }
            reader.endObject();
            // -249 is -1 with bits 3 to 7 cleared (~0xF8), reached only when name, services, type,
            // currentOpenStatus and paging all appeared, even as JSON null. Example: a body with
            // only latitude and name gives -1 & ~0x08 = -9, which takes the reflective path below.
            if (mask == -249) {
                GetPoiListRequest getPoiListRequest = new GetPoiListRequest(latitude, longitude, radius, name, services, type, currentOpenStatus, paging);
                return getPoiListRequest;
            }
            // Some properties are missing: use the synthetic constructor that applies the default values.
            Constructor<GetPoiListRequest> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // The signature is the eight property types, then an int for the mask and the
                // Moshi marker class; if GetPoiListRequest declares no such constructor,
                // getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = GetPoiListRequest.class.getDeclaredConstructor(new Class[]{Double.class, Double.class, Integer.class, String.class, String[].class, String.class, Boolean.class, Paging.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = localConstructor;
            }
            // The mask is boxed for the int parameter and null fills the marker parameter.
            GetPoiListRequest getPoiListRequest = localConstructor.newInstance(new Object[]{latitude, longitude, radius, name, services, type, currentOpenStatus, paging, Integer.valueOf(mask), null});
            return getPoiListRequest;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it, so checked exceptions propagate unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves as itself; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
