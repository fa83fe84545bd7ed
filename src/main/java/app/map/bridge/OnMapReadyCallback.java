/*
 * Receives the R1_2 map wrapper that MapCallbackStub builds when a map delegate arrives.
 */
package app.map.bridge;

import com.google.android.gms.internal.measurement.R1_2;

public interface OnMapReadyCallback extends R1_2.ReadyCallback {
    void onMapReady(R1_2 googleMap);
}
