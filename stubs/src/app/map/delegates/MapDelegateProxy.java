/* Part of the maps stand-in (see com.google.android.gms.maps.GoogleMap): the map's calls by number. */
package app.map.delegates;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;

import mapdelegates.MapDelegate;

/**
 * The calls the map screens send to their map by number: 39 sets the padding (left, top, right,
 * bottom), 8 stops the running camera animation, 18 switches traffic, 20 switches indoor maps
 * (answering whether that worked, 1 or 0), 41 switches 3D buildings; a switch is an int, 0 off.
 */
public final class MapDelegateProxy extends MapDelegate {
    public final GoogleMap map;

    public MapDelegateProxy(GoogleMap map) {
        this.map = map;
    }

    @Override
    protected void onTransact(int code, Parcel request, Parcel reply) throws RemoteException {
        switch (code) {
            case 39:
                map.setPadding(request.readInt(), request.readInt(), request.readInt(), request.readInt());
                break;
            case 8:
                map.stopAnimation();
                break;
            case 18:
                map.setTrafficEnabled(request.readInt() != 0);
                break;
            case 20:
                reply.writeInt(map.setIndoorEnabled(request.readInt() != 0) ? 1 : 0);
                break;
            case 41:
                map.setBuildingsEnabled(request.readInt() != 0);
                break;
            default:
                throw new RemoteException("map call " + code);
        }
    }
}
