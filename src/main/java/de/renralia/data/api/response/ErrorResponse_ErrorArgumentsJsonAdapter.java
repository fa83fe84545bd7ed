package de.renralia.data.api.response;

import app.camera.wrapper.StringBuilderUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import de.renralia.data.api.model.idm.Token;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

// Generated code from Moshi Kotlin codegen plugin - do not edit!
public final class ErrorResponse_ErrorArgumentsJsonAdapter extends JsonAdapter {
   private final JsonReader.Options options;
   private final JsonAdapter nullableTokenAdapter;
   private volatile Constructor constructorRef;

   @Override
   public ErrorResponse.ErrorArguments fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         Token newAccessToken = null;
         int mask0 = -1;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case 0:
                  newAccessToken = (Token) nullableTokenAdapter.fromJson(reader);
                  mask0 &= -2;
                  break;
               case -1:
                  reader.skipName();
                  reader.skipValue();
            }
         }

         reader.endObject();
         if (mask0 == -2) {
            return new ErrorResponse.ErrorArguments(newAccessToken);
         } else {
            Constructor localConstructor = this.constructorRef;
            if (localConstructor == null) {
               Class[] parameterTypes = new Class[]{Token.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               localConstructor = ErrorResponse.ErrorArguments.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor;
            }

            Object instance = localConstructor.newInstance(newAccessToken, mask0, null);
            return (ErrorResponse.ErrorArguments)instance;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value_) throws IOException {
      toJson(writer, (ErrorResponse.ErrorArguments) value_);
   }

   public void toJson(JsonWriter writer, ErrorResponse.ErrorArguments value_) throws IOException {
      if (value_ != null) {
         writer.beginObject();
         writer.name("newAccessToken");
         nullableTokenAdapter.toJson(writer, value_.getNewAccessToken());
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      return StringBuilderUtils.buildString("GeneratedJsonAdapter(ErrorResponse.ErrorArguments)", 50);
   }

   public ErrorResponse_ErrorArgumentsJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("newAccessToken");
      this.nullableTokenAdapter = moshi.adapter(Token.class, EmptySet.INSTANCE, "newAccessToken");
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
