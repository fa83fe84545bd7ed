/*
 * Converts between JSON objects and Poi values through Moshi. The constructor fetches one nested
 * adapter per field type once, and every read and write reuses it. fromJson matches each key
 * against a fixed option list whose positions line up with Poi's constructor parameters. It
 * collects the values into locals, then builds the Poi either directly or through a reflectively
 * found constructor that takes a default mask. id and location must be present and non-null; name
 * and favorite may be absent but not null. toJson writes all sixteen fields in the option-list
 * order.
 */
package de.renralia.data.api.model.poi;

import app.camera.wrapper.StringBuilderUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util.GenericArrayTypeImpl;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Set;
import java.io.IOException;

/**
 * Apart from the lazily cached constructor, every field is final and set once in the constructor,
 * so one instance can serve any number of reads and writes.
 */
public final class PoiJsonAdapter extends JsonAdapter<Poi> {
  /**
   * Position k in this list is both the switch case number in fromJson and constructor parameter k
   * of Poi, and the default mask relies on that match.
   */
  private final Options options;

  /**
   * Looked up for the primitive int type, yet fromJson still treats a null result for id as an
   * error.
   */
  private final JsonAdapter<Integer> intAdapter;

  /**
   * Shared by the five optional text fields clientId, chainInfo, addressForSearch, status and
   * lastModified; a null result is stored as it is.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * Looked up exactly like nullableStringAdapter; the only difference is that fromJson rejects a
   * null result for name.
   */
  private final JsonAdapter<String> stringAdapter;

  /**
   * location is required, so fromJson rejects both a JSON null and a missing key.
   */
  private final JsonAdapter<Location> locationAdapter;

  private final JsonAdapter<CurrentOpenStatus> nullableCurrentOpenStatusAdapter;

  /**
   * For favorite a null result is rejected, while an absent key leaves the value to the
   * constructor's default.
   */
  private final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Boxed Integer type, so distance may be JSON null and reach the constructor as null.
   */
  private final JsonAdapter<Integer> nullableIntAdapter;

  private final JsonAdapter<Address> nullableAddressAdapter;

  /**
   * This and the two other array adapters are looked up with generic array types built in the
   * constructor; fromJson rejects none of their null results.
   */
  private final JsonAdapter<Contact[]> nullableArrayOfContactAdapter;

  private final JsonAdapter<OpeningHours> nullableOpeningHoursAdapter;

  private final JsonAdapter<PoiAvailableService[]> nullableArrayOfPoiAvailableServiceAdapter;

  private final JsonAdapter<PoiPrice[]> nullableArrayOfPoiPriceAdapter;

  /**
   * Looked up on the first read that needs defaults and then reused. volatile makes the stored
   * reference visible to other threads, and a race between two first reads only repeats the
   * lookup.
   */
  private volatile Constructor<Poi> constructorRef;

  public PoiJsonAdapter(Moshi moshi) {
    // With no qualifier annotations, each lookup asks Moshi for the plain adapter of the type.
    // Every emptySetN below is this same instance.
    Set<? extends Annotation> emptySet = EmptySet.INSTANCE;
    // Order matters: selectName returns a key's position in this list, and fromJson's cases and
    // constructor arguments follow the same numbering.
    Options options = Options.of("id", "clientId", "chainInfo", "name", "location", "currentOpenStatus", "favorite", "distance", "address", "addressForSearch", "contacts", "openingHours", "status", "services", "prices", "lastModified");

    this.options = options;
    Set<? extends Annotation> emptySet1 = emptySet;
    // The last argument names the property for Moshi's error messages; it does not choose which
    // key is read.
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, emptySet1, "id");
    this.intAdapter = intAdapter;
    Set<? extends Annotation> emptySet2 = emptySet;
    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, emptySet2, "clientId");
    this.nullableStringAdapter = nullableStringAdapter;
    Set<? extends Annotation> emptySet3 = emptySet;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet3, "name");
    this.stringAdapter = stringAdapter;
    Set<? extends Annotation> emptySet4 = emptySet;
    JsonAdapter<Location> locationAdapter = moshi.adapter(Location.class, emptySet4, "location");
    this.locationAdapter = locationAdapter;
    Set<? extends Annotation> emptySet5 = emptySet;
    JsonAdapter<CurrentOpenStatus> nullableCurrentOpenStatusAdapter = moshi.adapter(CurrentOpenStatus.class, emptySet5, "currentOpenStatus");
    this.nullableCurrentOpenStatusAdapter = nullableCurrentOpenStatusAdapter;
    Set<? extends Annotation> emptySet6 = emptySet;
    JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet6, "favorite");
    this.booleanAdapter = booleanAdapter;
    Set<? extends Annotation> emptySet7 = emptySet;
    // Integer.class rather than Integer.TYPE requests the adapter for the boxed type, which lets
    // distance be JSON null.
    JsonAdapter<Integer> nullableIntAdapter = moshi.adapter(Integer.class, emptySet7, "distance");
    this.nullableIntAdapter = nullableIntAdapter;
    Set<? extends Annotation> emptySet8 = emptySet;
    JsonAdapter<Address> nullableAddressAdapter = moshi.adapter(Address.class, emptySet8, "address");
    this.nullableAddressAdapter = nullableAddressAdapter;
    // Moshi finds array adapters by Type, so a generic array type with Contact as component stands
    // for Contact[].
    GenericArrayTypeImpl contactArrayType = new GenericArrayTypeImpl(Contact.class);
    Set<? extends Annotation> emptySet9 = emptySet;
    JsonAdapter<Contact[]> nullableArrayOfContactAdapter = moshi.adapter(contactArrayType, emptySet9, "contacts");
    this.nullableArrayOfContactAdapter = nullableArrayOfContactAdapter;
    Set<? extends Annotation> emptySet10 = emptySet;
    JsonAdapter<OpeningHours> nullableOpeningHoursAdapter = moshi.adapter(OpeningHours.class, emptySet10, "openingHours");
    this.nullableOpeningHoursAdapter = nullableOpeningHoursAdapter;
    GenericArrayTypeImpl serviceArrayType = new GenericArrayTypeImpl(PoiAvailableService.class);
    Set<? extends Annotation> emptySet11 = emptySet;
    JsonAdapter<PoiAvailableService[]> nullableArrayOfPoiAvailableServiceAdapter = moshi.adapter(serviceArrayType, emptySet11, "services");
    this.nullableArrayOfPoiAvailableServiceAdapter = nullableArrayOfPoiAvailableServiceAdapter;
    GenericArrayTypeImpl priceArrayType = new GenericArrayTypeImpl(PoiPrice.class);
    Set<? extends Annotation> emptySet12 = emptySet;
    JsonAdapter<PoiPrice[]> nullableArrayOfPoiPriceAdapter = moshi.adapter(priceArrayType, emptySet12, "prices");
    this.nullableArrayOfPoiPriceAdapter = nullableArrayOfPoiPriceAdapter;
  }

  @Override
  public String toString() {
    // The 25 passed along equals the character count of the label.
    return StringBuilderUtils.build("GeneratedJsonAdapter(Poi)", 25);
  }

  @Override
  public Poi fromJson(JsonReader reader) throws IOException {
    // The try also covers the reflective lookup and call; the catch passes every throwable,
    // including Moshi's JsonDataException, through rethrow unchanged.
    try {
      // This is a placeholder for an absent favorite, whose bit then stays set so the constructor
      // ignores it. It must be non-null, because reflection cannot pass null to a primitive
      // boolean parameter.
      Boolean booleanValue = Boolean.FALSE;
      reader.beginObject();
      Address address = null;
      // one bit per constructor parameter that still uses its default value
      int i = -1;
      String addressForSearch = null;
      // Boxed id; if it is still null after the loop, the key never appeared.
      Integer valueOf = null;
      String clientId = null;
      String chainInfo = null;
      String name = null;
      Location location0 = null;
      CurrentOpenStatus currentOpenStatus = null;
      Integer distance = null;
      Contact[] contacts = null;
      OpeningHours openingHours = null;
      String status = null;
      PoiAvailableService[] services = null;
      PoiPrice[] prices = null;
      String lastModified = null;
      // Keys may arrive in any order. A repeated key overwrites the earlier value, so the last one
      // wins.
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // An unknown key is skipped together with its value, which keeps the reader on the next
          // key.
          case -1: {
            reader.skipName();
            reader.skipValue();
            break;
          }
          case 0 /* id */: {
            valueOf = (Integer) intAdapter.fromJson(reader);
            // An explicit null for a required field fails here with the JSON path; a key that
            // never appears is caught only after the object ends.
            if (valueOf == null) {
              throw Util.unexpectedNull("id", "id", reader);
            }
            break;
          }
          case 1 /* clientId */: {
            clientId = (String) nullableStringAdapter.fromJson(reader);
            break;
          }
          case 2 /* chainInfo */: {
            chainInfo = (String) nullableStringAdapter.fromJson(reader);
            break;
          }
          case 3 /* name */: {
            name = (String) stringAdapter.fromJson(reader);
            if (name == null) {
              throw Util.unexpectedNull("name", "name", reader);
            }
            // Clears bit 3 (value 8), matching name's constructor position: -9 is every bit except
            // 8, so -1 becomes -9.
            i &= -9;
            break;
          }
          case 4 /* location */: {
            location0 = (Location) locationAdapter.fromJson(reader);
            if (location0 == null) {
              throw Util.unexpectedNull("location", "location", reader);
            }
            break;
          }
          case 5 /* currentOpenStatus */: {
            currentOpenStatus = (CurrentOpenStatus) nullableCurrentOpenStatusAdapter.fromJson(reader);
            break;
          }
          case 6 /* favorite */: {
            booleanValue = (Boolean) booleanAdapter.fromJson(reader);
            if (booleanValue == null) {
              throw Util.unexpectedNull("favorite", "favorite", reader);
            }
            // Clears bit 6 (value 64) for favorite. After both name and favorite the mask is -1 -
            // 8 - 64 = -73.
            i &= -65;
            break;
          }
          case 7 /* distance */: {
            distance = (Integer) nullableIntAdapter.fromJson(reader);
            break;
          }
          case 8 /* address */: {
            address = (Address) nullableAddressAdapter.fromJson(reader);
            break;
          }
          case 9 /* addressForSearch */: {
            addressForSearch = (String) nullableStringAdapter.fromJson(reader);
            break;
          }
          case 10 /* contacts */: {
            contacts = (Contact[]) nullableArrayOfContactAdapter.fromJson(reader);
            break;
          }
          case 11 /* openingHours */: {
            openingHours = (OpeningHours) nullableOpeningHoursAdapter.fromJson(reader);
            break;
          }
          case 12 /* status */: {
            status = (String) nullableStringAdapter.fromJson(reader);
            break;
          }
          case 13 /* services */: {
            services = (PoiAvailableService[]) nullableArrayOfPoiAvailableServiceAdapter.fromJson(reader);
            break;
          }
          case 14 /* prices */: {
            prices = (PoiPrice[]) nullableArrayOfPoiPriceAdapter.fromJson(reader);
            break;
          }
          case 15 /* lastModified */: {
            lastModified = (String) nullableStringAdapter.fromJson(reader);
            break;
          }
          default: {
            break;
          }
        }
      }
      reader.endObject();
      int i2 = i;
      // -73 means both defaultable fields were read, so every argument is known and the ordinary
      // constructor runs without reflection.
      if (i2 == -73) {
        // id is checked before location, so when both are missing the error names id.
        if (valueOf == null) {
          throw Util.missingProperty("id", "id", reader);
        }
        int intValue = valueOf.intValue();
        if (location0 == null) {
          throw Util.missingProperty("location", "location", reader);
        }
        // Argument order equals the option-list order; name is non-null here because its bit is
        // cleared only after its null check.
        Poi poi = new Poi(intValue, clientId, chainInfo, name, location0, currentOpenStatus, booleanValue.booleanValue(), distance, address, addressForSearch, contacts, openingHours, status, services, prices, lastModified);
        return poi;
      }
      // Any other mask needs the constructor that accepts the mask and fills in defaults for set
      // bits, for example -9 when favorite is absent or -65 when name is absent.
      Constructor<Poi> constructor = this.constructorRef;
      if (constructor == null) {
        Class<Poi> cls = Poi.class;
        Class cls2 = Integer.TYPE;
        // The 18 parameter types are the sixteen property types, then the int mask, then the
        // marker type.
        Class[] clsArr = new Class[18];
        clsArr[0] = cls2;
        clsArr[1] = String.class;
        clsArr[2] = String.class;
        clsArr[3] = String.class;
        clsArr[4] = Location.class;
        clsArr[5] = CurrentOpenStatus.class;
        clsArr[6] = Boolean.TYPE;
        clsArr[7] = Integer.class;
        clsArr[8] = Address.class;
        clsArr[9] = String.class;
        clsArr[10] = Contact[].class;
        clsArr[11] = OpeningHours.class;
        clsArr[12] = String.class;
        clsArr[13] = PoiAvailableService[].class;
        clsArr[14] = PoiPrice[].class;
        clsArr[15] = String.class;
        clsArr[16] = cls2;
        // The marker class in the last slot selects Kotlin's default-argument constructor rather
        // than the ordinary one.
        clsArr[17] = Util.DEFAULT_CONSTRUCTOR_MARKER;
        // Throws NoSuchMethodException if Poi has no constructor of this signature; the catch
        // rethrows it as it is.
        Constructor<Poi> constructor0 = cls.getDeclaredConstructor(clsArr);
        this.constructorRef = constructor0;
        constructor = constructor0;
      }
      Constructor<Poi> constructor1 = constructor;
      Object[] objArr = new Object[18];
      // This path bypasses the checks above, so id and location are validated again; a null id
      // could not be unboxed into the int parameter.
      if (valueOf == null) {
        throw Util.missingProperty("id", "id", reader);
      }
      objArr[0] = valueOf;
      objArr[1] = clientId;
      objArr[2] = chainInfo;
      // May be null when name was absent; bit 3 then tells the constructor to use its default
      // instead.
      objArr[3] = name;
      if (location0 == null) {
        throw Util.missingProperty("location", "location", reader);
      }
      objArr[4] = location0;
      objArr[5] = currentOpenStatus;
      // Holds either the parsed value or the FALSE placeholder, which is ignored while bit 6 is
      // set.
      objArr[6] = booleanValue;
      objArr[7] = distance;
      objArr[8] = address;
      objArr[9] = addressForSearch;
      objArr[10] = contacts;
      objArr[11] = openingHours;
      objArr[12] = status;
      objArr[13] = services;
      objArr[14] = prices;
      objArr[15] = lastModified;
      // The mask, for example -9 when name was read but favorite was not: only bit 6 of the two is
      // set, so only favorite takes its default.
      objArr[16] = Integer.valueOf(i2);
      int i3 = 17;
      // The marker parameter receives null; only its type mattered for the lookup.
      objArr[i3] = null;
      // An exception thrown by Poi's constructor arrives wrapped in InvocationTargetException and
      // is rethrown in that wrapped form.
      Poi poi2 = (Poi) constructor1.newInstance(objArr);
      return poi2;
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Poi value_) throws IOException {
    // A null Poi throws below instead of writing JSON null; callers who need null must wrap the
    // adapter with nullSafe().
    if (value_ != null) {
      JsonWriter writer3 = writer;
      // Every key is written in option-list order. For nullable fields the nested adapter writes a
      // null value, which the writer may drop together with its name depending on its
      // serializeNulls setting.
      writer3.beginObject();
      JsonWriter writer4 = writer;
      writer4.name("id");
      JsonAdapter<Integer> intAdapter = this.intAdapter;
      JsonWriter writer5 = writer;
      // The primitive getter value is boxed so the same adapter that fromJson uses can write it.
      intAdapter.toJson(writer5, Integer.valueOf(value_.getId()));
      JsonWriter writer6 = writer;
      writer6.name("clientId");
      JsonAdapter<String> nullableStringAdapter = this.nullableStringAdapter;
      JsonWriter writer7 = writer;
      nullableStringAdapter.toJson(writer7, value_.getClientId());
      JsonWriter writer8 = writer;
      writer8.name("chainInfo");
      JsonAdapter<String> nullableStringAdapter2 = this.nullableStringAdapter;
      JsonWriter writer9 = writer;
      nullableStringAdapter2.toJson(writer9, value_.getChainInfo());
      JsonWriter writer10 = writer;
      writer10.name("name");
      JsonAdapter<String> stringAdapter = this.stringAdapter;
      JsonWriter writer11 = writer;
      stringAdapter.toJson(writer11, value_.getName());
      JsonWriter writer12 = writer;
      writer12.name("location");
      JsonAdapter<Location> locationAdapter = this.locationAdapter;
      JsonWriter writer13 = writer;
      locationAdapter.toJson(writer13, value_.getLocation());
      JsonWriter writer14 = writer;
      writer14.name("currentOpenStatus");
      JsonAdapter<CurrentOpenStatus> nullableCurrentOpenStatusAdapter = this.nullableCurrentOpenStatusAdapter;
      JsonWriter writer15 = writer;
      nullableCurrentOpenStatusAdapter.toJson(writer15, value_.getCurrentOpenStatus());
      JsonWriter writer16 = writer;
      writer16.name("favorite");
      JsonAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      JsonWriter writer17 = writer;
      booleanAdapter.toJson(writer17, Boolean.valueOf(value_.getFavorite()));
      JsonWriter writer18 = writer;
      writer18.name("distance");
      JsonAdapter<Integer> nullableIntAdapter = this.nullableIntAdapter;
      JsonWriter writer19 = writer;
      nullableIntAdapter.toJson(writer19, value_.getDistance());
      JsonWriter writer20 = writer;
      writer20.name("address");
      JsonAdapter<Address> nullableAddressAdapter = this.nullableAddressAdapter;
      JsonWriter writer21 = writer;
      nullableAddressAdapter.toJson(writer21, value_.getAddress());
      JsonWriter writer22 = writer;
      writer22.name("addressForSearch");
      JsonAdapter<String> nullableStringAdapter3 = this.nullableStringAdapter;
      JsonWriter writer23 = writer;
      nullableStringAdapter3.toJson(writer23, value_.getAddressForSearch());
      JsonWriter writer24 = writer;
      writer24.name("contacts");
      JsonAdapter<Contact[]> nullableArrayOfContactAdapter = this.nullableArrayOfContactAdapter;
      JsonWriter writer25 = writer;
      nullableArrayOfContactAdapter.toJson(writer25, value_.getContacts());
      JsonWriter writer26 = writer;
      writer26.name("openingHours");
      JsonAdapter<OpeningHours> nullableOpeningHoursAdapter = this.nullableOpeningHoursAdapter;
      JsonWriter writer27 = writer;
      nullableOpeningHoursAdapter.toJson(writer27, value_.getOpeningHours());
      JsonWriter writer28 = writer;
      writer28.name("status");
      JsonAdapter<String> nullableStringAdapter4 = this.nullableStringAdapter;
      JsonWriter writer29 = writer;
      nullableStringAdapter4.toJson(writer29, value_.getStatus());
      JsonWriter writer30 = writer;
      writer30.name("services");
      JsonAdapter<PoiAvailableService[]> nullableArrayOfPoiAvailableServiceAdapter = this.nullableArrayOfPoiAvailableServiceAdapter;
      JsonWriter writer31 = writer;
      nullableArrayOfPoiAvailableServiceAdapter.toJson(writer31, value_.getServices());
      JsonWriter writer32 = writer;
      writer32.name("prices");
      JsonAdapter<PoiPrice[]> nullableArrayOfPoiPriceAdapter = this.nullableArrayOfPoiPriceAdapter;
      JsonWriter writer33 = writer;
      nullableArrayOfPoiPriceAdapter.toJson(writer33, value_.getPrices());
      JsonWriter writer34 = writer;
      writer34.name("lastModified");
      JsonAdapter<String> nullableStringAdapter5 = this.nullableStringAdapter;
      JsonWriter writer35 = writer;
      nullableStringAdapter5.toJson(writer35, value_.getLastModified());
      JsonWriter writer36 = writer;
      writer36.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  // rethrows checked reflection exceptions without wrapping them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so no check happens and the original throwable leaves unchanged.
    // The RuntimeException return type only lets callers write throw rethrow(th).
    throw (T) thrown;
  }
}
