package app.interceptors;

import app.auth2.AccessToken;
import app.session.CacheStore;
import app.session.SessionHolder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the session's access token as "Authorization: <type> <token>" on every request that
 * does not name its own Authorization header. Without a session or token the request goes as it
 * is.
 */
public final class AuthInterceptor implements Interceptor {
    public final SessionHolder sessionHolder;

    public AuthInterceptor(SessionHolder sessionHolder) {
        this.sessionHolder = sessionHolder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        CacheStore session = sessionHolder.getSession();
        AccessToken token = session != null ? session.token : null;
        if (token == null || token.getValue() == null || request.header("Authorization") != null) {
            return chain.proceed(request);
        }
        String type = token.getType() != null ? token.getType() : "Bearer";
        return chain.proceed(request.newBuilder().header("Authorization", type + " " + token.getValue()).build());
    }
}
