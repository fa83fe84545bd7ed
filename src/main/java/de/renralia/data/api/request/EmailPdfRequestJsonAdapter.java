/*
 * Converts EmailPdfRequest to and from a JSON object whose two keys, emailId and transactionIds,
 * are both required and non-null. The index that selectName returns for each key picks the adapter
 * that reads its value. After the object ends, missing keys are checked in declaration order.
 * toJson writes both keys in that same order and rejects a null request.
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

public final class EmailPdfRequestJsonAdapter extends JsonAdapter<EmailPdfRequest> {
  private final Options options;

  /**
   * Used only for emailId; fromJson rejects its null result.
   */
  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<String[]> arrayOfStringAdapter;

  public EmailPdfRequestJsonAdapter(Moshi moshi) {
    Set<? extends Annotation> emptySet = EmptySet.INSTANCE;
    Options options = Options.of("emailId", "transactionIds");
    this.options = options;
    Set<? extends Annotation> emptySet1 = emptySet;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet1, "emailId");
    this.stringAdapter = stringAdapter;

    GenericArrayTypeImpl stringArrayType = new GenericArrayTypeImpl(String.class);
    Set<? extends Annotation> emptySet2 = emptySet;
    // A generic array type with String components stands for String[] in the adapter lookup.
    JsonAdapter<String[]> arrayOfStringAdapter = moshi.adapter(stringArrayType, emptySet2, "transactionIds");
    this.arrayOfStringAdapter = arrayOfStringAdapter;
  }

  @Override
  public String toString() {
    // The 37 passed along equals the character count of the label.
    return StringBuilderUtils.build("GeneratedJsonAdapter(EmailPdfRequest)", 37);
  }

  @Override
  public EmailPdfRequest fromJson(JsonReader reader) throws IOException {
    String[] transactionIds = null;
    reader.beginObject();
    // Holds emailId; if it is still null after the loop, the key was absent.
    String string = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // An unknown key is skipped together with its value.
        case -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0 /* emailId */: {
          string = (String) stringAdapter.fromJson(reader);
          // An explicit null fails at once with the JSON path, before any later key is read.
          if (string == null) {
            throw Util.unexpectedNull("emailId", "emailId", reader);
          }
          break;
        }
        case 1 /* transactionIds */: {
          // A repeated key overwrites the earlier array, so the last one wins.
          transactionIds = (String[]) arrayOfStringAdapter.fromJson(reader);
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
    // emailId is tested first, so a body lacking both keys reports emailId; an empty string or
    // empty array passes both checks.
    if (string == null) {
      throw Util.missingProperty("emailId", "emailId", reader);
    } else if (transactionIds == null) {
      throw Util.missingProperty("transactionIds", "transactionIds", reader);
    } else {
      EmailPdfRequest emailPdfRequest = new EmailPdfRequest(string, transactionIds);
      return emailPdfRequest;
    }
  }

  @Override
  public void toJson(JsonWriter writer, EmailPdfRequest value_) throws IOException {
    // A null request throws below; wrapping the adapter with nullSafe() is needed to write JSON
    // null.
    if (value_ != null) {
      JsonWriter writer2 = writer;
      writer2.beginObject();
      JsonWriter writer3 = writer;
      writer3.name("emailId");
      JsonAdapter<String> stringAdapter = this.stringAdapter;
      JsonWriter writer4 = writer;
      stringAdapter.toJson(writer4, value_.getEmailId());
      JsonWriter writer5 = writer;
      writer5.name("transactionIds");
      JsonAdapter<String[]> arrayOfStringAdapter = this.arrayOfStringAdapter;
      JsonWriter writer6 = writer;
      arrayOfStringAdapter.toJson(writer6, value_.getTransactionIds());
      JsonWriter writer7 = writer;
      writer7.endObject();
    } else {
      throw new NullPointerException(
              "value_ was null! Wrap in .nullSafe() to write nullable values."
      );
    }
  }
}
