/* Part of the maps stand-in (see com.google.android.gms.maps.GoogleMap): numbered map calls under the dashboard mini map's names. */
package binder;

import android.os.Parcel;
import android.os.RemoteException;

import app.binder.RemoteProxy;

/** The dashboard mini map's names for a numbered map call: obtainData, callAndRecycle, callForReply. */
public abstract class BinderProxy extends RemoteProxy {
    public final Parcel obtainData() {
        return obtainRequest();
    }

    public final void callAndRecycle(Parcel request, int code) throws RemoteException {
        transact(request, code);
    }

    /** The caller reads the reply and recycles it. */
    public final Parcel callForReply(Parcel request, int code) throws RemoteException {
        return call(request, code);
    }
}
