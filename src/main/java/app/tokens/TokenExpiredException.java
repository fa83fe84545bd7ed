package app.tokens;

import app.api.ApiException;
import app.auth2.AccessToken;

/**
 * The backend refused the access token and handed over a fresh one (action UPDATE_ACCESS_TOKEN):
 * the caller stores it and repeats the call.
 */
public final class TokenExpiredException extends ApiException {

    public final AccessToken token;

    public TokenExpiredException(AccessToken token) {
        super(401, "The access token has expired", null);
        this.token = token;
    }
}
