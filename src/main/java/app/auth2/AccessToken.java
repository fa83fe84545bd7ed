/*
 * Holds an access token's value, type, absolute expiry time and scopes, all fixed at construction
 * so that validity can later be checked against the clock.
 */
package app.auth2;

import kotlin.text.StringsKt;

import java.util.Collection;

/**
 * An access token.
 */
public final class AccessToken {

   public static final TypesHolder Companion = new TypesHolder(null);

   private static final int MILLIS_IN_SECOND = 1000;

   private final String type;
   private final String value;
   private final Long expiresInMs;
   private final String[] scope;

   public AccessToken(String value, String type, Long expiresInMs, String scope) {
      this.value = value;
      this.type = type;
      // The argument is multiplied by 1000, so it is read as seconds, and the field stores an
      // absolute epoch time in milliseconds: 3600 gives now plus 3,600,000.
      this.expiresInMs = (expiresInMs != null) ? (System.currentTimeMillis() + (expiresInMs * MILLIS_IN_SECOND)) : null;
      // The scope string is split on single spaces, so "read write" gives ["read", "write"], and a
      // double space leaves an empty entry between the two words.
      this.scope = (scope != null) ? (String[]) ((Collection) StringsKt.split(scope, new char[]{' '}, false, 0)).toArray(new String[0]) : null;
   }

   public Long getExpiresInMs() {
      return expiresInMs;
   }

   public String[] getScope() {
      return scope;
   }

   public String getType() {
      return type;
   }

   /**
    * A null expiry counts as never expiring; otherwise the token is valid only while its stored
    * expiry is still ahead of the current time.
    */
   public boolean getValid() {
      return value != null && type != null && (expiresInMs == null || expiresInMs > System.currentTimeMillis());
   }

   public String getValue() {
      return value;
   }
}
