/* Part of the Crashlytics stand-in (see core.CrashlyticsCore): user id and custom keys in memory. */
package metadata;

import java.util.concurrent.atomic.AtomicMarkableReference;

import keys.InvalidateCallbackTracker;
import shared.TaskExecutor;

public final class MetadataStore {
    public final Object userId = new AtomicMarkableReference<String>(null, false);
    public final Object dispatcher;
    public final Object tracker = new InvalidateCallbackTracker();

    public MetadataStore(TaskExecutor dispatcher) {
        this.dispatcher = dispatcher;
    }
}
