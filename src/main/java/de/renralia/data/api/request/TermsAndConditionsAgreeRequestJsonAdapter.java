package de.renralia.data.api.request;

import app.camera.wrapper.StringBuilderUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

// Generated code from Moshi Kotlin codegen plugin - do not edit!
public final class TermsAndConditionsAgreeRequestJsonAdapter extends JsonAdapter {
   private final JsonReader.Options options;
   private final JsonAdapter stringAdapter;

   @Override
   public TermsAndConditionsAgreeRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String id = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case 0:
               id = (String) stringAdapter.fromJson(reader);
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }
               break;
            case -1:
               reader.skipName();
               reader.skipValue();
         }
      }

      reader.endObject();
      if (id == null) {
         throw Util.missingProperty("id", "id", reader);
      } else {
         return new TermsAndConditionsAgreeRequest(id);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value_) throws IOException {
      toJson(writer, (TermsAndConditionsAgreeRequest) value_);
   }

   public void toJson(JsonWriter writer, TermsAndConditionsAgreeRequest value_) throws IOException {
      if (value_ != null) {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value_.getId());
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      return StringBuilderUtils.buildString("GeneratedJsonAdapter(TermsAndConditionsAgreeRequest)", 52);
   }

   public TermsAndConditionsAgreeRequestJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("id");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
   }
}
