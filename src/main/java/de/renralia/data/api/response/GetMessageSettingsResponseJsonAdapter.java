/*
 * Reads and writes GetMessageSettingsResponse, whose single key marketingNotifications has a
 * default in the response class. fromJson records in a bit mask whether the key was seen. If it
 * was, fromJson calls the ordinary constructor; otherwise it builds the object through the
 * synthetic default-argument constructor, which is looked up by reflection and cached in
 * constructorRef.
 */
package de.renralia.data.api.response;

import app.camera.wrapper.StringBuilderUtils;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class GetMessageSettingsResponseJsonAdapter extends JsonAdapter {
   private final JsonReader.Options options;

   private final JsonAdapter booleanAdapter;
   /**
    * Volatile, so a constructor found on one thread is visible to others. Concurrent first calls
    * may each look it up and store the same constructor.
    */
   private volatile Constructor<GetMessageSettingsResponse> constructorRef;

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      toJson(writer, (GetMessageSettingsResponse) value);
   }

   public GetMessageSettingsResponse fromJson(JsonReader reader) {
    try {
	   // Placeholder passed when the key is absent. Because the mask bit is still set, the default
	   // constructor uses the declared default instead.
	   Boolean marketingNotifications = false;
      reader.beginObject();
      
      // All bits set means every defaultable parameter takes its default. Bit 0 is cleared once
      // marketingNotifications is read.
      int mask = -1;
      
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
        	marketingNotifications = (Boolean) this.booleanAdapter.fromJson(reader);
            if (marketingNotifications == null) {
               throw Util.unexpectedNull("marketingNotifications", "marketingNotifications", reader);
            }
            mask &= -2;
         }
      }
      
      reader.endObject();
      // -2 is -1 with only bit 0 cleared, meaning the key was present, so the ordinary constructor
      // is enough.
      if (mask == -2) {
    	  return new GetMessageSettingsResponse(marketingNotifications);
      } else {
    	  Constructor<GetMessageSettingsResponse> constructor = this.constructorRef;
    	  if (constructor == null) {
             Class<?>[] parameterTypes = new Class[]{Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
             constructor = this.constructorRef = GetMessageSettingsResponse.class.getDeclaredConstructor(parameterTypes);
    	  }
    	  // The trailing null fills the marker parameter, and mask -1 tells the constructor to
    	  // apply the default.
    	  return constructor.newInstance(marketingNotifications, mask, null);
      }
    } catch (Throwable thrown) {
      // Checked IOException and reflection exceptions leave through rethrow unchanged, even though
      // fromJson declares no throws clause.
      throw rethrow(thrown);
    }
   }

   public void toJson(JsonWriter writer, GetMessageSettingsResponse value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
    	  writer.beginObject();
    	  writer.name("marketingNotifications");
    	  this.booleanAdapter.toJson(writer, value.getMarketingNotifications());
    	  writer.endObject();
      }
   }

   public String toString() {
      return StringBuilderUtils.buildString("GeneratedJsonAdapter(GetMessageSettingsResponse)", 48);
   }

   public GetMessageSettingsResponseJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("marketingNotifications");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "marketingNotifications");
   }

   // Rethrows checked exceptions unchanged without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
