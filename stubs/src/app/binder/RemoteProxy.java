/* Part of the maps stand-in (see com.google.android.gms.maps.GoogleMap): a map object reached by numbered calls. */
package app.binder;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * A map object reached by numbered calls: the caller writes the arguments into a request and
 * sends it with the call's code; the subclass reads them, makes the call and writes any answer
 * into the reply. The request is recycled after the call.
 */
public abstract class RemoteProxy {
    public Parcel obtainRequest() {
        return Parcel.obtain();
    }

    public final void transact(Parcel request, int code) throws RemoteException {
        call(request, code).recycle();
    }

    /** Makes the call and returns its reply, read from the start. */
    protected final Parcel call(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            request.setDataPosition(0);
            onTransact(code, request, reply);
            reply.setDataPosition(0);
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }

    /** Makes call code with the arguments in request; an unknown code throws RemoteException. */
    protected abstract void onTransact(int code, Parcel request, Parcel reply) throws RemoteException;
}
