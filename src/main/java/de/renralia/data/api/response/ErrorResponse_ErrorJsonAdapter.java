package de.renralia.data.api.response;

import app.camera.wrapper.StringBuilderUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

// Generated code from Moshi Kotlin codegen plugin - do not edit!
public final class ErrorResponse_ErrorJsonAdapter extends JsonAdapter {
   private final JsonReader.Options options;
   private final JsonAdapter nullableStringAdapter;
   private final JsonAdapter nullableErrorArgumentsAdapter;
   private volatile Constructor constructorRef;

   @Override
   public ErrorResponse.Error fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         String errCode = null;
         String message = null;
         String action = null;
         ErrorResponse.ErrorArguments errArgs = null;
         int mask0 = -1;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case 0:
                  errCode = (String) nullableStringAdapter.fromJson(reader);
                  break;
               case 1:
                  message = (String) nullableStringAdapter.fromJson(reader);
                  break;
               case 2:
                  action = (String) nullableStringAdapter.fromJson(reader);
                  break;
               case 3:
                  errArgs = (ErrorResponse.ErrorArguments) nullableErrorArgumentsAdapter.fromJson(reader);
                  mask0 &= -9;
                  break;
               case -1:
                  reader.skipName();
                  reader.skipValue();
            }
         }

         reader.endObject();
         if (mask0 == -9) {
            return new ErrorResponse.Error(errCode, message, action, errArgs);
         } else {
            Constructor localConstructor = this.constructorRef;
            if (localConstructor == null) {
               Class[] parameterTypes = new Class[]{String.class, String.class, String.class, ErrorResponse.ErrorArguments.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               localConstructor = ErrorResponse.Error.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor;
            }

            Object instance = localConstructor.newInstance(errCode, message, action, errArgs, mask0, null);
            return (ErrorResponse.Error)instance;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value_) throws IOException {
      toJson(writer, (ErrorResponse.Error) value_);
   }

   public void toJson(JsonWriter writer, ErrorResponse.Error value_) throws IOException {
      if (value_ != null) {
         writer.beginObject();
         writer.name("errCode");
         nullableStringAdapter.toJson(writer, value_.getErrCode());
         writer.name("message");
         nullableStringAdapter.toJson(writer, value_.getMessage());
         writer.name("action");
         nullableStringAdapter.toJson(writer, value_.getAction());
         writer.name("errArgs");
         nullableErrorArgumentsAdapter.toJson(writer, value_.getErrArgs());
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      return StringBuilderUtils.buildString("GeneratedJsonAdapter(ErrorResponse.Error)", 41);
   }

   public ErrorResponse_ErrorJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("errCode", "message", "action", "errArgs");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "errCode");
      this.nullableErrorArgumentsAdapter = moshi.adapter(ErrorResponse.ErrorArguments.class, EmptySet.INSTANCE, "errArgs");
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
