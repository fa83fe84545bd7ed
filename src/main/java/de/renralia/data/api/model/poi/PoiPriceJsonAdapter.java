/*
 * Reads and writes PoiPrice as a JSON object with two optional string keys, matCode and matPrice,
 * through one shared string adapter. fromJson accepts missing keys, nulls and unknown keys, and
 * toJson requires a non-null PoiPrice.
 */
package de.renralia.data.api.model.poi;

import app.camera.wrapper.StringBuilderUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import kotlin.collections.EmptySet;

import java.lang.annotation.Annotation;
import java.util.Set;
import java.io.IOException;

public final class PoiPriceJsonAdapter extends JsonAdapter<PoiPrice> {
  private final Options options;

  /**
   * Serves both keys. Neither read rejects null, so a missing or null key reaches the PoiPrice
   * constructor as null.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  public PoiPriceJsonAdapter(Moshi moshi) {
    Set<? extends Annotation> emptySet = EmptySet.INSTANCE;
    Options options = Options.of("matCode", "matPrice");
    this.options = options;

    Set<? extends Annotation> emptySet1 = emptySet;
    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, emptySet1, "matCode");
    this.nullableStringAdapter = nullableStringAdapter;
  }

  @Override
  public String toString() {
    // The 30 passed along equals the character count of the label.
    return StringBuilderUtils.build("GeneratedJsonAdapter(PoiPrice)", 30);
  }

  @Override
  public PoiPrice fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String matCode = null;
    String matPrice = null;
    // Keys may come in any order, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // An unknown key is skipped with its value so reading continues at the next key.
        case -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0 /* matCode */: {
          matCode = (String) nullableStringAdapter.fromJson(reader);
          break;
        }
        case 1 /* matPrice */: {
          matPrice = (String) nullableStringAdapter.fromJson(reader);
          break;
        }
        default: {
          break;
        }
      }
    }
    reader.endObject();
    // No required-field checks apply, so an empty JSON object yields a PoiPrice with both values
    // null.
    PoiPrice poiPrice = new PoiPrice(matCode, matPrice);
    return poiPrice;
  }

  @Override
  public void toJson(JsonWriter writer, PoiPrice value_) throws IOException {
    // A null PoiPrice throws below rather than writing JSON null.
    if (value_ != null) {
      JsonWriter writer2 = writer;
      writer2.beginObject();
      JsonWriter writer3 = writer;
      writer3.name("matCode");
      JsonAdapter<String> nullableStringAdapter = this.nullableStringAdapter;
      JsonWriter writer4 = writer;
      // Both keys are always named; whether a null value appears in the output depends on the
      // writer's serializeNulls setting.
      nullableStringAdapter.toJson(writer4, value_.getMatCode());
      JsonWriter writer5 = writer;
      writer5.name("matPrice");
      JsonAdapter<String> nullableStringAdapter2 = this.nullableStringAdapter;
      JsonWriter writer6 = writer;
      nullableStringAdapter2.toJson(writer6, value_.getMatPrice());
      JsonWriter writer7 = writer;
      writer7.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }
}
