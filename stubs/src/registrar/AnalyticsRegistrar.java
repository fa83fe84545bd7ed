/*
 * Part of the Firebase stand-in: where Crashlytics waits for the Analytics provider. The provider
 * never becomes available here (Analytics only records in memory), so no listener is called.
 */
package registrar;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsRegistrar {
    public final List<Object> listeners = new ArrayList<>();

    public void register(Object listener) {
        listeners.add(listener);
    }
}
