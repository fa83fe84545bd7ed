/*
 * Adapts a coroutine Deferred into a PendingFuture by wrapping it in a CompletionBridge and
 * passing that to FutureAdapters.create.
 */
package app.core;

import app.flow.FutureAdapters;

import bridge.CompletionBridge;
import kotlinx.coroutines.Deferred;
import futures.PendingFuture;

public abstract class DeferredFutures {
    public static PendingFuture asListenableFuture(final Deferred deferred) {
        return FutureAdapters.create(new CompletionBridge(deferred, 20, "Deferred.asListenableFuture"));
    }
}
