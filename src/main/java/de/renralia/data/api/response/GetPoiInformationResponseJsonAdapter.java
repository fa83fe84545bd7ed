/*
 * Reads and writes GetPoiInformationResponse, a page of Poi items held as an array. Only content
 * is required; the four paging counts have defaults in the response class. fromJson clears one
 * mask bit for each count key it reads. If all four arrived, it calls the normal constructor;
 * otherwise it calls the default-argument constructor, found by reflection and cached in
 * constructorRef.
 */
package de.renralia.data.api.response;

import app.camera.wrapper.StringBuilderUtils;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util.GenericArrayTypeImpl;
import com.squareup.moshi.internal.Util;

import de.renralia.data.api.model.poi.Poi;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class GetPoiInformationResponseJsonAdapter extends JsonAdapter {
   /**
    * Built at declaration rather than in the constructor. This order makes content case 0 and the
    * counts cases 1 to 4, matching the order of the constructor parameters.
    */
   private final JsonReader.Options options = JsonReader.Options.of("content", "pageNumber", "pageSize", "totalElements", "totalPages");

   private final JsonAdapter intAdapter;
   /**
    * Adapter for a Poi array, obtained in the constructor through a generic-array type of Poi.
    */
   private final JsonAdapter<Poi[]> arrayOfPoiAdapter;

   private volatile Constructor<GetPoiInformationResponse> constructorRef;

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      toJson(writer, (GetPoiInformationResponse) value);
   }

   public GetPoiInformationResponse fromJson(JsonReader reader) {
    try {
	  Integer zero = 0;
      reader.beginObject();
      
      int mask = -1;
      Integer pageNumber = zero;
      Integer pageSize = zero;
      Integer totalElements = zero;
      Integer totalPages = zero;
      // Stays null unless content is read. Content has no default, so an absent content throws
      // missingProperty on both paths.
      Poi[] content = null;
      
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            content = this.arrayOfPoiAdapter.fromJson(reader);
            if (content == null) {
               throw Util.unexpectedNull("content", "content", reader);
            }
            break;
         case 1:
            pageNumber = (Integer) this.intAdapter.fromJson(reader);
            if (pageNumber == null) {
               throw Util.unexpectedNull("pageNumber", "pageNumber", reader);
            }

            // Bits 1 to 4 stand for pageNumber, pageSize, totalElements and totalPages, and -3,
            // -5, -9 and -17 each clear one of them.
            mask &= -3;
            break;
         case 2:
            pageSize = (Integer) this.intAdapter.fromJson(reader);
            if (pageSize == null) {
               throw Util.unexpectedNull("pageSize", "pageSize", reader);
            }

            mask &= -5;
            break;
         case 3:
            totalElements = (Integer) this.intAdapter.fromJson(reader);
            if (totalElements == null) {
               throw Util.unexpectedNull("totalElements", "totalElements", reader);
            }

            mask &= -9;
            break;
         case 4:
            totalPages = (Integer) this.intAdapter.fromJson(reader);
            if (totalPages == null) {
               throw Util.unexpectedNull("totalPages", "totalPages", reader);
            }

            mask &= -17;
         }
      }
      
      reader.endObject();
      
      // -31 is -1 with bits 1 to 4 cleared (2 + 4 + 8 + 16 = 30), so every count was present. For
      // example, a body holding only content leaves mask -1, so all four counts take their
      // defaults through reflection.
      if (mask == -31) {
         if (content == null) {
            throw Util.missingProperty("content", "content", reader);
         } else {
        	GetPoiInformationResponse response = new GetPoiInformationResponse(content, pageNumber.intValue(), pageSize.intValue(), totalElements.intValue(), totalPages.intValue());
            return response;
         } 
      } else {
         Constructor<GetPoiInformationResponse> constructor = this.constructorRef;
         if (constructor == null) {
            // The Poi array, five ints (four counts plus the mask) and then the marker type must
            // match the synthetic constructor's signature.
            Class<?>[] parameterTypes = new Class[]{Poi[].class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
            constructor = this.constructorRef = GetPoiInformationResponse.class.getDeclaredConstructor(parameterTypes);
         }

         if (content == null) {
            throw Util.missingProperty("content", "content", reader);
         } else {
            // Counts that were not read are still zero here, but their set bits make the
            // constructor take the defaults instead.
            return constructor.newInstance(content, pageNumber, pageSize, totalElements, totalPages, mask, null);
         }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
   }
   
   /**
    * Writes all five keys, content first, in the options order. A null response is rejected, so
    * nullable output needs nullSafe().
    */
   public void toJson(JsonWriter writer, GetPoiInformationResponse value) throws IOException {
	   if (value == null) {
	      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
	   } else {
		   writer.beginObject();
		   writer.name("content");
		   this.arrayOfPoiAdapter.toJson(writer, value.getContent());
	
		   writer.name("pageNumber");
		   this.intAdapter.toJson(writer, value.getPageNumber());
		   writer.name("pageSize");
		   this.intAdapter.toJson(writer, value.getPageSize());
		   writer.name("totalElements");
		   this.intAdapter.toJson(writer, value.getTotalElements());
	
		   writer.name("totalPages");
		   this.intAdapter.toJson(writer, value.getTotalPages());
		   writer.endObject();
	   }
   }

   public String toString() {
      return StringBuilderUtils.buildString("GeneratedJsonAdapter(GetPoiInformationResponse)", 47);
   }

   public GetPoiInformationResponseJsonAdapter(Moshi moshi) {
      // int.class is the same primitive type as Integer.TYPE, and this one adapter reads all four
      // counts.
      this.intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "pageNumber");
      this.arrayOfPoiAdapter = moshi.adapter(new GenericArrayTypeImpl(Poi.class), EmptySet.INSTANCE, "content");
   }

   // Rethrows checked exceptions unchanged without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
