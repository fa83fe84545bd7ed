/*
 * Part of the Crashlytics stand-in (see core.CrashlyticsCore): runs dispatched work at once on
 * the caller's thread. As the analytics event handler it records each event bundle in memory.
 */
package shared;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import handling.AnalyticsEventHandler;

public final class TaskExecutor implements AnalyticsEventHandler {
    public Object lock;
    public Object wrapper;
    public TimeUnit unit;
    public final List<Bundle> events = Collections.synchronizedList(new ArrayList<>());

    public void dispatch(Runnable work) {
        work.run();
    }

    @Override
    public void handleEvent(Bundle bundle) {
        events.add(bundle);
    }
}
