package mappers;

import app.auth2.AccessToken;
import de.renralia.data.api.model.idm.Token;

/** Turns a token as the backend sends it into the access token that the session keeps. */
public final class AccessTokenMapper {

    private AccessTokenMapper() {
    }

    public static AccessToken toZANAccessToken(Token token) {
        return new AccessToken(token.getAccessToken(), token.getTokenType(), token.getExpiresIn(), token.getScope());
    }
}
