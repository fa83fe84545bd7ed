/*
 * Pairs a temporary access token string with one ActivationSettings object, exposed as an
 * immutable single-entry map keyed by its auth token name.
 */
package app.activation2;

import app.auth.ActivationSettings;

import java.util.Collections;
import java.util.Map;

public final class TemporaryTokenRequest {
   private final Map<String, ActivationSettings> authToken;
   private final String temporaryAccessToken;

   public TemporaryTokenRequest(ActivationSettings accessToken, String temporaryToken) {
      this.temporaryAccessToken = temporaryToken;
      // The map key comes from accessToken.getAuthTokenName(), so a null accessToken fails here
      // before the object is complete.
      this.authToken = Collections.singletonMap(accessToken.getAuthTokenName(), accessToken);
   }

   public final Map<String, ActivationSettings> getAuthToken() {
      return this.authToken;
   }

   public final String getTemporaryAccessToken() {
      return this.temporaryAccessToken;
   }
}
