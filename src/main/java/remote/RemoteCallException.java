package remote;

import android.os.RemoteException;

/** The dashboard mini map's name for a failed map call: app.remote.RemoteCallException. */
public final class RemoteCallException extends app.remote.RemoteCallException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
