package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

import app.map.work.ConnectionPool;

/**
 * Network callback of the connection monitor: when a network comes or goes, the pooled
 * connections of the HTTP client are cleared, so the next call opens a fresh one on the current
 * network. kind is kept as the monitor passes it.
 */
public final class CleanupAction extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final ConnectionPool owner;

    public CleanupAction(int kind, ConnectionPool owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAvailable(Network network) {
        owner.clearConnections();
    }

    @Override
    public void onLost(Network network) {
        owner.clearConnections();
    }
}
