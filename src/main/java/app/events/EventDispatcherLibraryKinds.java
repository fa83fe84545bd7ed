package app.events;

import kotlin.Lazy;
import flow.CompletionSignal;
import kotlinx.coroutines.flow.StateFlow;
import completion.CompletionHolder;
import remoteconfig.ConfigHolder;
import remoteconfig.RequestConfig;
import configcache.ConfigSource;
import configcache.OutageFlags;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import android.os.Handler;
import dispatch.ListenerDispatcher;
import tasks.DeliveryTask;
import loadstate.ResultSubscriber;
import org.json.JSONException;

/**
 * Kept off the build (not on build/sources.txt), like the other copies of library internals: the
 * kinds of {@link EventDispatcher} that no app code dispatches (no {@code new EventDispatcher(2|3|4|8, ...)}
 * exists). 2, 3 and 4 are the libraries' own work, done by the real libraries on the build: 2
 * delivers paging's combined load states to its listeners, 3 and 4 complete a coroutine signal and
 * a result subscriber. 8 set the Remote Config fetch interval and timeout over the library's config
 * containers; app.outage2.RemoteConfigFetcher now sets them through Remote Config's public API.
 * Moved here unchanged from EventDispatcher's switch.
 */
final class EventDispatcherLibraryKinds {
    static Object invoke(int kind, Object receiver, Object obj, Object returnValue, Long defaultsInterval) {
        switch (kind) {
            case 2:
                final var result = (CombinedLoadStates) obj;
                var dispatcher = (ListenerDispatcher) receiver;
                // When postToHandler is false, listeners run on the calling thread. The
                // CopyOnWriteArrayList iterator walks a snapshot, so listeners may add or remove
                // themselves while it runs.
                if (!(Boolean) ((StateFlow) dispatcher.postToHandler).getValue()) {
                    Iterator isLogDebugEnabled = ((CopyOnWriteArrayList) dispatcher.listeners).iterator();
                    while (isLogDebugEnabled.hasNext()) {
                        final var oneArgFunction = (Function1) isLogDebugEnabled.next();
                        oneArgFunction.invoke(result);
                    }
                } else {
                    // On the handler path only the latest result is delivered. The queued task is
                    // removed, its slot is overwritten, and it is posted again, so a burst of
                    // results becomes one delivery.
                    final var handler = (Handler) ((Lazy) dispatcher.handler).getValue();
                    DeliveryTask task = (DeliveryTask) dispatcher.pendingDelivery;
                    handler.removeCallbacks(task);
                    ((AtomicReference) task.pending).set(result);
                    handler.post(task);
                }
                return returnValue;
            case 3:
                final var result8 = (Throwable) obj;
                ((CompletionSignal) ((CompletionHolder) receiver).signal).complete(null);
                return returnValue;
            case 4:
                final var result9 = (Throwable) obj;
                ((ResultSubscriber) receiver).finish(null);
                return returnValue;
            case 8:
                final var result5 = (RequestConfig) obj;
                OutageFlags settingsCache2 = ((ConfigHolder) receiver).parameterSource;
                ConfigSource configSettings2 = settingsCache2.activeConfigs;
                // Precedence for the interval is the active config, then the defaults, then 0. A
                // missing or non-long key (JSONException) falls through to the next source.
                final var lastFetchTime = configSettings2.peek();
                Long cachedfetchTimeInSeconds;
                if (lastFetchTime != null) {
                    try {
                        cachedfetchTimeInSeconds = lastFetchTime.values.getLong("minimumFetchIntervalInSeconds");
                    } catch (JSONException e) {
                        cachedfetchTimeInSeconds = null;
                    }
                } else {
                    cachedfetchTimeInSeconds = null;
                }
                long millis;
                if (cachedfetchTimeInSeconds != null) {
                    // Only a value taken from the active config is reported through onValueRead.
                    settingsCache2.onValueRead("minimumFetchIntervalInSeconds", configSettings2.peek());
                    // The value stored under the key is passed to setMinimumFetchInterval without
                    // any unit conversion.
                    millis = cachedfetchTimeInSeconds;
                } else {
                    var defaults = settingsCache2.defaultConfigs.peek();
                    if (defaults != null) {
                        try {
                            defaultsInterval = defaults.values.getLong("minimumFetchIntervalInSeconds");
                        } catch (JSONException e) {}
                    }
                    if (defaultsInterval != null) {
                        millis = defaultsInterval;
                    } else {
                        final var regex = OutageFlags.VALUE_PATTERN;
                        // With neither source holding the key, the interval is 0.
                        millis = 0L;
                    }
                }
                result5.setMinimumFetchInterval(millis);
                // The timeout is always 20 seconds, whatever the configs hold.
                result5.fetchTimeout = 20L;
                return returnValue;
        }
        return null;
    }
}
