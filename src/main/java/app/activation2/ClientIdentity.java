/*
 * Wraps a single client ID string, set once in the constructor and returned unchanged by its
 * getter.
 */
package app.activation2;

public final class ClientIdentity {
   private final String clientId;

   public ClientIdentity(String clientId) {
      this.clientId = clientId;
   }

   public final String getClientId() {
      return this.clientId;
   }
}
