/* Part of the maps stand-in (see com.google.android.gms.maps.GoogleMap): the compiled marker-click listener. */
package L3;

import com.google.android.gms.maps.model.Marker;

/** The compiled form of GoogleMap.OnMarkerClickListener: k is onMarkerClick (true consumes the tap). */
public interface a_2 {
    boolean k(Marker marker);
}
