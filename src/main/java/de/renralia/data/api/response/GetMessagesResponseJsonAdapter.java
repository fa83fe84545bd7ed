/*
 * Reads and writes GetMessagesResponse, a page of Message objects plus counts. content and
 * totalElements are required, while pageNumber, pageSize and totalPages have defaults in the
 * response class. fromJson tracks in a bit mask which defaulted keys arrived. If all three did, it
 * calls the normal constructor; otherwise the reflective default-argument constructor, cached in
 * constructorRef, fills in the rest. toJson always writes all five keys.
 */
package de.renralia.data.api.response;

import app.camera.wrapper.StringBuilderUtils;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import de.renralia.data.api.model.Message;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

public final class GetMessagesResponseJsonAdapter extends JsonAdapter {
   private final JsonReader.Options options;

   /**
    * Typed, unlike the raw int adapter, so its result needs no cast.
    */
   private final JsonAdapter<List<Message>> listOfMessageAdapter;

   /**
    * One int adapter serves all four count fields.
    */
   private final JsonAdapter intAdapter;
   private volatile Constructor<GetMessagesResponse> constructorRef;

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      toJson(writer, (GetMessagesResponse) value);
   }

   public GetMessagesResponse fromJson(JsonReader reader) {
    try {
	  // The zero placeholders reach the constructor only for absent defaulted keys, whose set mask
	  // bits tell it to use the defaults instead.
	  Integer zero = 0;
      reader.beginObject();
      
      List<Message> content = null;
      // Bit n stands for constructor parameter n, so pageNumber, pageSize and totalPages are bits
      // 2, 3 and 4.
      int mask = -1;
      Integer totalElements = null;
      Integer pageNumber = zero;
      Integer pageSize = zero;
      Integer totalPages = zero;
      
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            content = this.listOfMessageAdapter.fromJson(reader);
            if (content == null) {
               throw Util.unexpectedNull("content", "content", reader);
            }
            break;
         case 1:
            totalElements = (Integer) this.intAdapter.fromJson(reader);
            if (totalElements == null) {
               throw Util.unexpectedNull("totalElements", "totalElements", reader);
            }
            break;
         case 2:
            pageNumber = (Integer) this.intAdapter.fromJson(reader);
            if (pageNumber == null) {
               throw Util.unexpectedNull("pageNumber", "pageNumber", reader);
            }

            // -5 has every bit set except bit 2 (value 4), so this marks pageNumber as present. -9
            // and -17 below clear bits 3 and 4 in the same way.
            mask &= -5;
            break;
         case 3:
        	pageSize = (Integer) this.intAdapter.fromJson(reader);
            if (pageSize == null) {
               throw Util.unexpectedNull("pageSize", "pageSize", reader);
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
      
      // -29 is -1 with bits 2, 3 and 4 cleared (4 + 8 + 16 = 28), meaning all three defaulted keys
      // were present. For example, content, totalElements 7 and pageSize 20 leave mask -9, so the
      // reflective path runs and pageNumber and totalPages take their defaults.
      if (mask == -29) {
         if (content == null) {
            throw Util.missingProperty("content", "content", reader);
         } else if (totalElements == null) {
            throw Util.missingProperty("totalElements", "totalElements", reader);
         } else {
        	GetMessagesResponse resp = new GetMessagesResponse(content, totalElements.intValue(), pageNumber.intValue(), pageSize.intValue(), totalPages.intValue());
            return resp;
         } 
      } else {
         Constructor<GetMessagesResponse> constructor = this.constructorRef;
         if (constructor == null) {
            // Five values, an int mask, then the marker type. This list must match the synthetic
            // constructor exactly, or getDeclaredConstructor throws NoSuchMethodException.
            Class<?>[] parameterTypes = new Class[]{List.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
            constructor = this.constructorRef = GetMessagesResponse.class.getDeclaredConstructor(parameterTypes);
         }

         // Required fields are checked on this path too, so a missing content or totalElements
         // fails on either path.
         if (content == null) {
            throw Util.missingProperty("content", "content", reader);
         } else if (totalElements == null) {
            throw Util.missingProperty("totalElements", "totalElements", reader);
         } else {
            // Reflection unboxes the Integer arguments into the int parameters, and the trailing
            // null fills the marker.
            return constructor.newInstance(content, totalElements, pageNumber, pageSize, totalPages, mask, null);
         }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
   }

   /**
    * Rejects a null response; nullable output needs nullSafe().
    */
   public void toJson(JsonWriter writer, GetMessagesResponse value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
    	 writer.beginObject();
    	 writer.name("content");
    	 
    	 this.listOfMessageAdapter.toJson(writer, value.getContent());
    	 
    	 writer.name("totalElements");
    	 this.intAdapter.toJson(writer, value.getTotalElements());
    	 
    	 writer.name("pageNumber");
    	 this.intAdapter.toJson(writer, value.getPageNumber());
    	 
    	 writer.name("pageSize");
    	 this.intAdapter.toJson(writer, value.getPageSize());
    	 
    	 writer.name("totalPages");
    	 this.intAdapter.toJson(writer, value.getTotalPages());
    	 
    	 writer.endObject();
      }
   }

   public String toString() {
      return StringBuilderUtils.buildString("GeneratedJsonAdapter(GetMessagesResponse)", 41);
   }

   public GetMessagesResponseJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("content", "totalElements", "pageNumber", "pageSize", "totalPages");
      this.listOfMessageAdapter = moshi.adapter(Types.newParameterizedType(List.class, Message.class), EmptySet.INSTANCE, "content");
      this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "totalElements");
   }

   // Rethrows checked exceptions unchanged without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
