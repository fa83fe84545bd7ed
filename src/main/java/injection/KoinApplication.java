/*
 * Wrapper that creates a container on construction. On close, it releases every instance held in
 * the definition registry and then empties that map, logging at debug level before and after.
 */
package injection;

import I5.ItemCallbacks;

import Ka.Instance;

import La.Level;

import Pa.DefinitionRegistry;

import X1.IncludedLayouts;

import java.util.Collection;
import java.util.HashMap;

public final class KoinApplication {
    public final boolean enabled;
    public final Koin koin;

    public KoinApplication() {
        koin = new Koin();
        this.enabled = true;
    }

    public final void close() {
        Level level = Level.DEBUG;
        ItemCallbacks callbacks = koin.logger;
        callbacks.log(level);
        System.nanoTime();
        DefinitionRegistry registry = koin.definitionRegistry;
        HashMap map = (HashMap) registry.instances;
        Collection values = map.values();
        // The release context is built only when instances exist; an empty map goes straight to
        // clear.
        if (!values.isEmpty()) {
            Koin koinInstance = (Koin) registry.koin;
            IncludedLayouts layouts = new IncludedLayouts(koinInstance.logger, koinInstance.scopeRegistry.scopeDefinitions, null, 22);
            for (Instance instance : (Collection<Instance>) values) {
                instance.release(layouts);
            }
        }
        map.clear();
        System.nanoTime();
        callbacks.log(Level.DEBUG);
    }
}
