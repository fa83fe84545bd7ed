package app.http;

import app.concurrent.Schedulers;
import app.concurrent.TaskDispatcher;
import app.scheduling.BackgroundScheduler;
import app.request.SendRequestService;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpClient implements HttpEngine {
    public final HttpDependencies dependencies;
    public final TaskDispatcher scheduler;
    public final Map cache;

    public HttpClient(SendRequestService dependencies) {
        // Always uses the shared background scheduler; none can be passed in.
        BackgroundScheduler scheduler = Schedulers.background;
        this.dependencies = dependencies;
        this.scheduler = scheduler;
        // Single calls lock; iteration needs manual synchronization.
        this.cache = Collections.synchronizedMap(new LinkedHashMap());
    }
}
