/*
 * Dependency container holding a scope registry and a definition registry, each created with a
 * reference back to it, plus a logger set to the NONE level. loadModules expands the given modules
 * into a flat set, copies each module's definitions into the definition registry, indexes its
 * eager instances and records its scopes. getNetworkScope looks up one scope by id. Failures from
 * both methods are rethrown unchanged through sneakyThrow.
 */
package injection;

import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;


import I5.ItemCallbacks;

import Ka.Instance;
import Ka.InstanceFactory;

import La.Level;

import Ma.ModuleDefinition;

import Pa.DefinitionRegistry;
import Pa.ScopeRegistry;

import Qa.ParamsHolder;

import Ja.KoinException;

import Ia.BeanDefinition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Koin {
    public final ScopeRegistry scopeRegistry = new ScopeRegistry(this);
    public final DefinitionRegistry definitionRegistry = new DefinitionRegistry(this);
    public final ItemCallbacks logger;

    public Koin() {
        new ConcurrentHashMap<>();
        new HashMap<>();
        final Level level = Level.NONE;
        ItemCallbacks callbacks = new ItemCallbacks(12, false);
        callbacks.level = level;
        logger = callbacks;
    }

    public final ParamsHolder getNetworkScope() {
        try {
            // The id must already be present in the scopes map; a missing entry becomes a
            // KoinException rather than a null result.
            ParamsHolder scope = (ParamsHolder) scopeRegistry.scopes.get("SCOPE_NETWORK");
            if (scope == null) {
                throw new KoinException("No scope found for id 'SCOPE_NETWORK'");
            }
            return scope;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void loadModules(List modules, boolean load) {
        try {
            // flatten the modules together with the modules they include
            Set flattened = EmptySet.INSTANCE;
            // Each pass takes the head of the worklist and prepends its included modules to the
            // rest, so includes are expanded depth-first. For example, with [A, B] where A
            // includes C, the worklist after A is [C, B] and the set ends as A, C, B.
            while (!modules.isEmpty()) {
                ModuleDefinition module = (ModuleDefinition) CollectionsKt.firstOrNull(modules);
                if (module == null) {
                    throw new IllegalStateException("Flatten - No head element in list".toString());
                }
                modules = modules.subList(1, modules.size());
                ArrayList included = module.includedModules;
                if (included.isEmpty()) {
                    flattened = SetsKt.plus(flattened, module);
                    continue;
                }
                modules = CollectionsKt.plus(included, (Iterable) modules);
                flattened = SetsKt.plus(flattened, module);
            }
            DefinitionRegistry registry = definitionRegistry;
            for (ModuleDefinition module : (Set<ModuleDefinition>) flattened) {
                for (Map.Entry entry : (Set<Map.Entry>) module.mappings.entrySet()) {
                    String key = (String) entry.getKey();
                    InstanceFactory value = (InstanceFactory) entry.getValue();
                    ConcurrentHashMap map = (ConcurrentHashMap) registry.definitions;
                    boolean containsKey = map.containsKey(key);
                    BeanDefinition definition = value.beanDefinition;
                    Koin owner = (Koin) registry.koin;
                    // A key that is already present is an error unless load is true. With load
                    // true, a warning is logged and the new factory replaces the old one at that
                    // key.
                    if (containsKey) {
                        if (!load) {
                            throw new KoinException("Already existing definition for " + definition + " at " + key);
                        }
                        ItemCallbacks callbacks = owner.logger;
                        Objects.toString(definition);
                        callbacks.log(Level.WARNING);
                    }
                    ItemCallbacks callbacks = owner.logger;
                    Objects.toString(definition);
                    callbacks.log(Level.DEBUG);
                    map.put(key, value);
                }
                Iterator iterator = module.eagerInstances.iterator();
                while (iterator.hasNext()) {
                    // Eager instances are keyed by their bean definition's hash code, so two
                    // definitions with equal hash codes share one slot.
                    InstanceFactory factory = (Instance) iterator.next();
                    ((HashMap) registry.instances).put(factory.beanDefinition.hashCode(), factory);
                }
            }
            ScopeRegistry scopes = scopeRegistry;
            // Scopes are recorded only after all definitions are stored; an exception earlier
            // leaves the definitions already put in the registry.
            for (ModuleDefinition module : (Set<ModuleDefinition>) flattened) {
                scopes.declaredScopes.addAll(module.scopes);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape methods that declare none. The
        // RuntimeException return type is never produced, but it lets callers write throw.
        throw (T) thrown;
    }
}
