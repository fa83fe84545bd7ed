package app.http;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.request.SendRequestService;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpClient implements HttpEngine {
    public final SendRequestService dependencies;
    public final CoroutineDispatcher scheduler;
    public final Map cache;

    public HttpClient(SendRequestService dependencies) {
        // Always uses the shared background scheduler; none can be passed in.
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        this.dependencies = dependencies;
        this.scheduler = scheduler;
        // Single calls lock; iteration needs manual synchronization.
        this.cache = Collections.synchronizedMap(new LinkedHashMap());
    }

    /** Sends the request on the calling thread and waits for its answer (a Response or a Failure). */
    public final Result sendBlockingRequest(Request request) {
        return Transport.sendBlocking(dependencies, request);
    }
}
