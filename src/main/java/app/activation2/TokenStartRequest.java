package app.activation2;

/**
 * The body of the login start request (ActivationApi.startLogin): the device's activation id, the
 * kind of login ("token") and the hash of the user's code.
 */
public final class TokenStartRequest {
   private final String activationId;
   private final String type;
   private final String passwordHash;

   public TokenStartRequest(String activationId, String type, String passwordHash) {
      this.activationId = activationId;
      this.type = type;
      this.passwordHash = passwordHash;
   }

   public final String getActivationId() {
      return this.activationId;
   }

   public final String getType() {
      return this.type;
   }

   public final String getPasswordHash() {
      return this.passwordHash;
   }
}
