/*
 * Part of the maps stand-in (see com.google.android.gms.maps.MapView): a created map view as the
 * dashboard mini map reaches it; register asks it for its map.
 */
package shared;

import com.google.android.gms.internal.measurement.R1_2;

public interface IncludedLayouts {
    void register(R1_2.ReadyCallback listener);
}
