package app.token;

/** The body of a token revocation: the token that is no longer to be accepted. */
public final class RevokeRequest {

    public final String token;

    public RevokeRequest(String token) {
        this.token = token;
    }
}
