/*
 * Part of the Maps SDK stand-in: the proxy of the map's UI settings. No map service runs here, so
 * each option value is kept by its transaction code.
 */
package mapsettings;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public final class ServiceProxy {
    public final Map<Integer, Integer> values = new HashMap<>();

    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    public void transact(Parcel data, int code) throws RemoteException {
        data.setDataPosition(0);
        values.put(code, data.readInt());
        data.recycle();
    }
}
