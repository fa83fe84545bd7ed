package de.renralia.data.moshi.adapter;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.time.Instant;

/**
 * Moshi adapter that converts an {@link Instant} to and from its ISO-8601 string.
 */
public final class InstantAdapter {
  @FromJson
  public final Instant fromJson(String s) {
    // Only an ISO-8601 instant with Z or an offset parses; anything else throws.
    return Instant.parse(s);
  }

  @ToJson
  public final String toJson(Instant i) {
    return i.toString();
  }
}
