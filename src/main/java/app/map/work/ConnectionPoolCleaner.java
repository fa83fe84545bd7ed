/*
 * Coroutine body for one ConnectionPool: c builds a fresh instance through i and runs m at once,
 * and m finishes without suspending, returning Unit.
 */
package app.map.work;

import kotlin.ResultKt;

import kotlin.Unit;


import kotlin.coroutines.Continuation;

import app.coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;



/**
 * Closes idle connections of the pool reached through connectionState. Does nothing while
 * connectionState is null.
 */
public final class ConnectionPoolCleaner
extends SuspendLambda
implements Function2 {
    public final ConnectionPool pool;

    /**
     * Holds the pool, not its client, so m sees whichever client connectionState holds when it
     * runs.
     */
    public ConnectionPoolCleaner(ConnectionPool connectionPool, Continuation continuation) {
        super(2, continuation);
        this.pool = connectionPool;
    }

    @Override
    public final Object c(Object object, Object continuation) {
        CoroutineScope scope = (CoroutineScope) object;
        ConnectionPoolCleaner cleaner = (ConnectionPoolCleaner) this.i((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        cleaner.m(unit);
        return unit;
    }

    @Override
    public final Continuation i(Continuation continuation, Object object) {
        // The scope argument is dropped; only the pool and the continuation carry over.
        return new ConnectionPoolCleaner(this.pool, continuation);
    }

    @Override
    public final Object m(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed to m is rethrown here, before any eviction.
        ResultKt.throwOnFailure(object);
        // Read once into a local, so the null check and the eviction use the same client.
        OkHttpClient client = this.pool.connectionState;
        if (client != null) {
            // Closes every pooled connection that has no calls in flight.
            client.connectionPool().evictAll();
        }
        return Unit.INSTANCE;
    }
}
