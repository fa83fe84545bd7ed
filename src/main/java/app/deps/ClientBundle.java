/*
 * Pairs an AuthApiClient with a ConnectionPool, both held in final fields set once by the
 * constructor.
 */
package app.deps;

import app.api.AuthApiClient;

import app.map.work.ConnectionPool;

public final class ClientBundle {
    public final AuthApiClient client;
    public final ConnectionPool logger;

    public ClientBundle(AuthApiClient client, ConnectionPool logger) {
        this.client = client;
        this.logger = logger;
    }
}
