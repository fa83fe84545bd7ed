package app.remote;

import android.os.RemoteException;

/** A failed map call, unchecked. */
public class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
