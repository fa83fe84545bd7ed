package app.activation2;

/**
 * The body of the login start request (ActivationApi.startLogin): the client that logs in, the kind
 * of login ("token") and the scope it asks for (the anonymous login of an activation names the
 * activation's scope in it).
 */
public final class TokenStartRequest {
   private final String clientId;
   private final String type;
   private final String scope;

   public TokenStartRequest(String clientId, String type, String scope) {
      this.clientId = clientId;
      this.type = type;
      this.scope = scope;
   }

   public final String getClientId() {
      return this.clientId;
   }

   public final String getType() {
      return this.type;
   }

   public final String getScope() {
      return this.scope;
   }
}
