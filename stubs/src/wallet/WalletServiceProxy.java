/*
 * Part of the Google Pay stand-in: the proxy of the wallet service, holding the service's binder.
 */
package wallet;

import android.os.IBinder;

public final class WalletServiceProxy {
    public final IBinder remote;

    public WalletServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}
