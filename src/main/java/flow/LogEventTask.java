package flow;

import android.os.Bundle;

import app.core2.Environment;
import network.cache.NetworkCache;

/**
 * The task that logs one measurement event of an app (NetworkCache.logEvent): it writes the event
 * to the measurement session's log, when there is one.
 */
public final class LogEventTask implements Runnable {
    public final NetworkCache logger;
    public final String appId;
    public final String name;
    public final Bundle bundle;

    public LogEventTask(NetworkCache logger, String appId, String name, Bundle bundle) {
        this.logger = logger;
        this.appId = appId;
        this.name = name;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        Environment environment = (Environment) logger.value;
        if (environment.sessionHost != null && environment.sessionHost.settings != null) {
            environment.sessionHost.settings.debug.log("Logging event", appId, name, bundle);
        }
    }
}
