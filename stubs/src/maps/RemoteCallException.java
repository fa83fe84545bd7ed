/*
 * Part of the Maps SDK stand-in: a failed call of the map service, unchecked.
 */
package maps;

import android.os.RemoteException;

public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
