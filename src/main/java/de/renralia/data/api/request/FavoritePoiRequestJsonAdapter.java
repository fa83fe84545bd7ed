/*
 * Maps FavoritePoiRequest to and from a JSON object with one required boolean key, favorite.
 * Unlike Poi's favorite, an absent key here fails with a missing-property error instead of falling
 * back to a default. toJson writes the flag and rejects a null request.
 */
package de.renralia.data.api.request;

import app.camera.wrapper.StringBuilderUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.lang.annotation.Annotation;
import java.util.Set;
import java.io.IOException;

public final class FavoritePoiRequestJsonAdapter extends JsonAdapter<FavoritePoiRequest> {
  private final Options options;

  /**
   * Primitive boolean adapter, though fromJson still guards against a null result.
   */
  private final JsonAdapter<Boolean> booleanAdapter;

  public FavoritePoiRequestJsonAdapter(Moshi moshi) {
    Set<? extends Annotation> emptySet = EmptySet.INSTANCE;
    Options options = Options.of("favorite");
    this.options = options;

    Set<? extends Annotation> emptySet1 = emptySet;
    JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet1, "favorite");
    this.booleanAdapter = booleanAdapter;
  }

  @Override
  public String toString() {
    // The 40 passed along equals the character count of the label.
    return StringBuilderUtils.build("GeneratedJsonAdapter(FavoritePoiRequest)", 40);
  }

  @Override
  public FavoritePoiRequest fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Boxed so that null can mark a key not seen yet.
    Boolean valueOf = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // An unknown key is skipped together with its value.
        case -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0 /* favorite */: {
          valueOf = (Boolean) booleanAdapter.fromJson(reader);
          // An explicit null fails here with the JSON path rather than becoming false.
          if (valueOf == null) {
            throw Util.unexpectedNull("favorite", "favorite", reader);
          }
          break;
        }
        default: {
          break;
        }
      }
    }
    reader.endObject();
    // Only an absent key leaves the value null here, since a read null has already thrown.
    if (valueOf == null) {
      throw Util.missingProperty("favorite", "favorite", reader);
    } else {
      // Unboxing is reached only after the null check above.
      FavoritePoiRequest favoritePoiRequest = new FavoritePoiRequest(valueOf.booleanValue());
      return favoritePoiRequest;
    }
  }

  @Override
  public void toJson(JsonWriter writer, FavoritePoiRequest value_) throws IOException {
    if (value_ != null) {
      JsonWriter writer2 = writer;
      writer2.beginObject();
      JsonWriter writer3 = writer;
      writer3.name("favorite");
      JsonAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      JsonWriter writer4 = writer;
      // The primitive getter value is boxed to go through the same adapter that reads it.
      booleanAdapter.toJson(writer4, Boolean.valueOf(value_.getFavorite()));
      JsonWriter writer5 = writer;
      writer5.endObject();
    } else {
      throw new NullPointerException(
              "value_ was null! Wrap in .nullSafe() to write nullable values."
      );
    }
  }
}
