package app.map.work;

import C9.n_2;

import G3.F0_2;

import G9.e;

import I9.h;

import P9.p_2;

import Z9.y_2;

import ja.x_2;

import na.k_2;
import na.l_2;

import java.net.Socket;
import java.util.Iterator;

/**
 * Closes idle connections of the pool reached through connectionState. Does nothing while
 * connectionState or its L is null.
 */
public final class ConnectionPoolCleaner
extends h
implements p_2 {
    public final ConnectionPool pool;

    public ConnectionPoolCleaner(ConnectionPool connectionPool, e continuation) {
        super(2, continuation);
        this.pool = connectionPool;
    }

    @Override
    public final Object c(Object object, Object continuation) {
        y_2 scope = (y_2) object;
        ConnectionPoolCleaner cleaner = (ConnectionPoolCleaner) this.i((e) continuation, scope);
        n_2 unit = n_2.a;
        cleaner.m(unit);
        return unit;
    }

    @Override
    public final e i(e continuation, Object object) {
        return new ConnectionPoolCleaner(this.pool, continuation);
    }

    @Override
    public final Object m(Object object) {
        H9.a_2 suspended = H9.a_2.COROUTINE_SUSPENDED;
        F0_2.a(object);
        x_2 client = this.pool.connectionState;
        if (client != null) {
            V0.a_2 connectionPool = client.L;
            if (connectionPool != null) {
                l_2 realPool = (l_2) connectionPool.L;
                // Removal must go through this iterator, not through realPool.e directly, while
                // the walk is in progress.
                Iterator iterator = realPool.e.iterator();
                // Closes every pooled connection that has no calls in flight.
                while (iterator.hasNext()) {
                    k_2 connection = (k_2) iterator.next();
                    Socket socket;
                    // The check and flag happen under the connection's lock. The socket is closed
                    // only after leaving it, so no lock is held during close.
                    synchronized (connection) {
                        if (connection.p.isEmpty()) {
                            iterator.remove();
                            connection.j = true;
                            socket = connection.d;
                        } else {
                            socket = null;
                        }
                    }
                    if (socket != null) {
                        ka.b_2.e(socket);
                    }
                }
                // Runs only once every connection has been removed; a single busy connection keeps
                // it from firing.
                if (realPool.e.isEmpty()) {
                    realPool.c.a();
                }
            }
        }
        return n_2.a;
    }
}
