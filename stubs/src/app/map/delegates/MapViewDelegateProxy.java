/* Part of the maps stand-in (see com.google.android.gms.maps.MapView): the map view's calls by number. */
package app.map.delegates;

import android.os.Parcel;
import android.os.RemoteException;

import app.binder.RemoteProxy;

import com.google.android.gms.maps.MapView;

/** The calls MapFragment sends to its map view by number: 13 onStop, 6 onLowMemory. */
public final class MapViewDelegateProxy extends RemoteProxy {
    public final MapView view;

    public MapViewDelegateProxy(MapView view) {
        this.view = view;
    }

    @Override
    protected void onTransact(int code, Parcel request, Parcel reply) throws RemoteException {
        switch (code) {
            case 13:
                view.onStop();
                break;
            case 6:
                view.onLowMemory();
                break;
            default:
                throw new RemoteException("map view call " + code);
        }
    }
}
