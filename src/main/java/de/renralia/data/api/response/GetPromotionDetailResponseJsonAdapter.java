/*
 * Reads and writes GetPromotionDetailResponse, which has six string fields. Unlike the other
 * adapters here, it extends JsonAdapter with the response type, so toJson needs no Object bridge.
 * fromJson reads strings without null checks or required-key checks and clears a mask bit for each
 * defaulted key it sees. It then calls the normal constructor if all three defaulted keys were
 * present, or the reflective default-argument constructor otherwise.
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

/**
 * Maps GetPromotionDetailResponse. Every field may be null or absent; only linkTitle, linkUrl
 * and subtitle have defaults.
 */
public final class GetPromotionDetailResponseJsonAdapter extends JsonAdapter<GetPromotionDetailResponse> {
   private final JsonReader.Options options;

   /**
    * Both adapters are requested with String.class and no annotations, and neither one's result is
    * null-checked in fromJson.
    */
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<String> stringAdapter;
   private volatile Constructor<GetPromotionDetailResponse> constructorRef;


   public GetPromotionDetailResponseJsonAdapter(Moshi moshi) {
	  this.options = JsonReader.Options.of("description", "image", "linkTitle", "linkUrl", "name", "subtitle");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "description");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "linkTitle");
   }

   public void toJson(JsonWriter writer, GetPromotionDetailResponse value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("description");
         this.stringAdapter.toJson(writer, value.getDescription());
         writer.name("image");
         this.stringAdapter.toJson(writer, value.getImage());
         writer.name("linkTitle");
         this.nullableStringAdapter.toJson(writer, value.getLinkTitle());
         writer.name("linkUrl");
         this.nullableStringAdapter.toJson(writer, value.getLinkUrl());
         writer.name("name");
         this.stringAdapter.toJson(writer, value.getName());
         writer.name("subtitle");
         this.nullableStringAdapter.toJson(writer, value.getSubtitle());
         writer.endObject();
      }
   }

   public GetPromotionDetailResponse fromJson(JsonReader reader) {
    try {
	  reader.beginObject();
      
      // Bits follow parameter positions: linkTitle is bit 2, linkUrl bit 3, subtitle bit 5.
      // Keys at positions 0, 1 and 4 have no default and never clear their bits.
      int mask = -1;
      // Locals for absent keys stay null and are passed on as null; for keys without a default,
      // the constructor receives that null.
      String description = null;
      String image = null;
      String linkTitle = null;
      String linkUrl = null;
      String name = null;;
      String subtitle = null;
      
      
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
           // A JSON null is stored as null rather than rejected, unlike the required fields in the
           // other adapters.
           description = this.stringAdapter.fromJson(reader);
           break;

         case 1:
           image = this.stringAdapter.fromJson(reader);
           break;

         case 2:
           linkTitle = this.nullableStringAdapter.fromJson(reader);
           // -5, -9 and -33 clear the bits with values 4, 8 and 32.
           mask &= -5;
           break;
         case 3:
           linkUrl = this.nullableStringAdapter.fromJson(reader);
           mask &= -9;
           break;
         case 4:
           name = this.stringAdapter.fromJson(reader);
           break;

         case 5:
           subtitle = this.nullableStringAdapter.fromJson(reader);
           mask &= -33;
         }
      }

      reader.endObject();
      // -45 is -1 with 4 + 8 + 32 = 44 cleared, meaning linkTitle, linkUrl and subtitle were all
      // present. For example, a body with only description, image and name leaves mask -1, so the
      // reflective path applies all three defaults.
      if (mask == -45) {
	     return new GetPromotionDetailResponse(description, image, linkTitle, linkUrl, name, subtitle);
      } else {
         Constructor<GetPromotionDetailResponse> constructor = this.constructorRef;
         if (constructor == null) {
            // Six String parameters, the int mask and then the marker type, in the synthetic
            // constructor's order. Any mismatch makes getDeclaredConstructor fail.
            Class<?>[] parameterTypes = new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
            constructor = this.constructorRef = GetPromotionDetailResponse.class.getDeclaredConstructor(parameterTypes);
         }

         return constructor.newInstance(description, image, linkTitle, linkUrl, name, subtitle, mask, null);
      }
    } catch (Throwable thrown) {
      // Reflection and I/O exceptions leave through rethrow without wrapping. Failures inside the
      // constructor arrive as InvocationTargetException.
      throw rethrow(thrown);
    }
   }

   public String toString() {
      return StringBuilderUtils.buildString("GeneratedJsonAdapter(GetPromotionDetailResponse)", 48);
   }

   // Rethrows checked exceptions unchanged without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
