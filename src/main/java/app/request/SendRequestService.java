package app.request;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

/**
 * The transport of the login and activation calls: the backend's endpoint, the OkHttp client the
 * calls go out with, and the dispatcher they run on.
 */
public final class SendRequestService {
    public static final Companion INSTANCE = new Companion();

    public final String endpoint;
    public final OkHttpClient client;
    public final CoroutineDispatcher dispatcher;

    public SendRequestService(String endpoint, OkHttpClient client) {
        this.endpoint = endpoint;
        this.client = client;
        this.dispatcher = INSTANCE.dispatcher;
    }

    /** The URL of a call: the endpoint joined with the call's path ("/auth/api/..."). */
    public final String urlOf(String path) {
        String base = endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
        return path.startsWith("/") ? base + path : base + "/" + path;
    }

    /** Defaults shared by every instance. */
    public static final class Companion {
        public final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    }
}
