/*
 * Immutable request body holding one id, written by its Moshi adapter as an object with an "id"
 * key.
 */
package de.renralia.data.api.request;

import com.squareup.moshi.JsonClass;

@JsonClass(
    generateAdapter = true
)
public final class TermsAndConditionsAgreeRequest {
   private final String id;

   public TermsAndConditionsAgreeRequest(String id) {
      this.id = id;
   }

   public final String getId() {
      return this.id;
   }
}
