/*
 * One-shot layout listener: it waits for the map view's next layout pass, then passes the stored
 * bounds and side flags to a FitBoundsCallback through the map's F call.
 */
package app.coroutine;

import android.view.View;

import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.maps.model.LatLngBounds;

import mapcallbacks.FitBoundsCallback;

public final class FitBoundsLayoutListener implements View.OnLayoutChangeListener {

	public final R1_2 map;
	public final PoiMapFragment fragment;
	/**
	 * True when the user's longitude is numerically greater than the POI's, as computed by
	 * PoiMarkerCollector; latitudeInverted applies the same test to latitude.
	 */
	public final boolean crossesDateLine;
	public final boolean latitudeInverted;
	public final LatLngBounds bounds;

	public FitBoundsLayoutListener(R1_2 map, PoiMapFragment fragment, LatLngBounds bounds, boolean crossesDateLine, boolean latitudeInverted) {
		this.map = map;
		this.fragment = fragment;
		this.bounds = bounds;
		this.crossesDateLine = crossesDateLine;
		this.latitudeInverted = latitudeInverted;
	}

	@Override
	public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		
		// Unregistering first keeps later layout passes from scheduling the fit again.
		view.removeOnLayoutChangeListener(this);

		boolean crossesDateLine = this.crossesDateLine;
		boolean latitudeInverted = this.latitudeInverted;
		PoiMapFragment fragment = this.fragment;
		R1_2 googleMap = this.map;
		
		googleMap.F(new FitBoundsCallback(fragment, googleMap, bounds, crossesDateLine, latitudeInverted));
	}
}
