/*
 * Pairs a payload string with one ActivationSettings object, exposed as a map keyed by that
 * object's auth token name.
 */
package app.activation2;

import app.auth.ActivationSettings;

import java.util.Collections;
import java.util.Map;

public final class PayloadAuth {
   private final Map<String, ActivationSettings> authToken;
   private final String payload;

   public PayloadAuth(ActivationSettings accessToken, String payload) {
      this.payload = payload;
      // Collections.singletonMap builds an immutable one-entry map. A null accessToken throws
      // NullPointerException here, when its token name is read.
      this.authToken = Collections.singletonMap(accessToken.getAuthTokenName(), accessToken);
   }

   public final Map<String, ActivationSettings> getAuthToken() {
      return this.authToken;
   }

   public final String getPayload() {
      return this.payload;
   }
}
