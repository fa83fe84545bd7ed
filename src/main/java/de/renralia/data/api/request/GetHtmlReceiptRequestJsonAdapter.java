/*
 * Maps GetHtmlReceiptRequest to and from a JSON object with one required key, transactionIds,
 * holding a string array. fromJson rejects an absent or null value and skips unknown keys, while
 * an empty array is accepted. toJson writes the single key and refuses a null request.
 */
package de.renralia.data.api.request;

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
import java.util.Set;
import java.io.IOException;

public final class GetHtmlReceiptRequestJsonAdapter extends JsonAdapter<GetHtmlReceiptRequest> {
  private final Options options;

  /**
   * Looked up through a generic array type with String components, which stands for String[].
   */
  private final JsonAdapter<String[]> arrayOfStringAdapter;

  public GetHtmlReceiptRequestJsonAdapter(Moshi moshi) {
    Set<? extends Annotation> emptySet = EmptySet.INSTANCE;
    Options options = Options.of("transactionIds");
    this.options = options;

    GenericArrayTypeImpl stringArrayType = new GenericArrayTypeImpl(String.class);
    Set<? extends Annotation> emptySet1 = emptySet;
    JsonAdapter<String[]> arrayOfStringAdapter = moshi.adapter(stringArrayType, emptySet1, "transactionIds");
    this.arrayOfStringAdapter = arrayOfStringAdapter;
  }

  @Override
  public String toString() {
    // The 43 passed along equals the character count of the label.
    return StringBuilderUtils.build("GeneratedJsonAdapter(GetHtmlReceiptRequest)", 43);
  }

  @Override
  public GetHtmlReceiptRequest fromJson(JsonReader reader) throws IOException {
    String[] transactionIds = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // An unknown key is skipped together with its value so the reader stays on the next key.
        case -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0 /* transactionIds */: {
          transactionIds = (String[]) arrayOfStringAdapter.fromJson(reader);
          // An explicit null fails here with the JSON path; a key that never appears is reported
          // only after endObject.
          if (transactionIds == null) {
            throw Util.unexpectedNull("transactionIds", "transactionIds", reader);
          }
          break;
        }
        default: {
          break;
        }
      }
    }
    reader.endObject();
    // Null here means the key never appeared, since a read null has already thrown.
    if (transactionIds == null) {
      throw Util.missingProperty("transactionIds", "transactionIds", reader);
    } else {
      GetHtmlReceiptRequest getHtmlReceiptRequest = new GetHtmlReceiptRequest(transactionIds);
      return getHtmlReceiptRequest;
    }
  }

  @Override
  public void toJson(JsonWriter writer, GetHtmlReceiptRequest value_) throws IOException {
    // A null request throws below instead of producing JSON null; callers needing null must use
    // nullSafe().
    if (value_ != null) {
      JsonWriter writer2 = writer;
      writer2.beginObject();
      JsonWriter writer3 = writer;
      writer3.name("transactionIds");
      JsonAdapter<String[]> arrayOfStringAdapter = this.arrayOfStringAdapter;
      JsonWriter writer4 = writer;
      // The array goes to the nested adapter exactly as the getter returns it.
      arrayOfStringAdapter.toJson(writer4, value_.getTransactionIds());
      JsonWriter writer5 = writer;
      writer5.endObject();
    } else {
      throw new NullPointerException(
              "value_ was null! Wrap in .nullSafe() to write nullable values."
      );
    }
  }
}
