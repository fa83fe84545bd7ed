package de.renralia.data.moshi.adapter;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.time.LocalDate;

/**
 * Moshi adapter that converts a {@link LocalDate} to and from its ISO-8601 string.
 */
public final class LocalDateAdapter {
  @FromJson
  public final LocalDate fromJson(String s) {
    // Expects yyyy-MM-dd text; any other form throws DateTimeParseException back through Moshi.
    return LocalDate.parse(s);
  }

  @ToJson
  public final String toJson(LocalDate date) {
    return date.toString();
  }
}
