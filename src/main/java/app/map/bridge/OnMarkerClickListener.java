/*
 * Handles a clicked Marker; MapCallbackStub sends the returned boolean back as 1 or 0.
 */
package app.map.bridge;

import com.google.android.gms.maps.model.Marker;

public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
}
