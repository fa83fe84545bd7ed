/*
 * Builds map camera moves by handing each call straight to CameraUpdateFactory; newLatLngZoom and
 * latLngZoom build the same update from the same arguments, so either name can be called.
 */
package app.flow;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** Forwards to CameraUpdateFactory under the names the app's map code calls. */
public final class CameraUpdates {
    private CameraUpdates() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return CameraUpdateFactory.newLatLngZoom(target, zoom);
    }

    public static CameraUpdate latLngZoom(LatLng target, float zoom) {
        return CameraUpdateFactory.newLatLngZoom(target, zoom);
    }

    /**
     * Moves the camera to a whole camera position (target, zoom, tilt and bearing), not just to a
     * point and zoom.
     */
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return CameraUpdateFactory.newCameraPosition(position);
    }
}
