package de.renralia.data.moshi.adapter;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * Moshi adapter that converts a {@link LocalDateTime} to and from an ISO-8601 instant string,
 * using the system default time zone.
 */
public final class LocalDateTimeAdapter {
  @FromJson
  public final LocalDateTime fromJson(String s) {
    // Input must carry Z or an offset; the value is shown as wall time in the device zone.
    return LocalDateTime.ofInstant(Instant.parse(s), ZoneId.systemDefault());
  }

  @ToJson
  public final String toJson(LocalDateTime dateTime) {
    // Output depends on the device zone, so one value serializes differently across zones.
    return dateTime.atZone(ZoneId.systemDefault()).toInstant().toString();
  }
}
