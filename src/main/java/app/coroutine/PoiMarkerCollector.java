/*
 * Draws dashboard map events onto the POI map card. Each emitted DashboardEvent creates a fresh
 * instance holding the value, and invokeSuspend handles it without suspending. A PoiLoaded event
 * binds the POI into the card, adds its marker and computes bounds covering the user's location
 * and the POI. It then fits the camera to those bounds, either at once or after the next layout. A
 * LocationUpdate that carries a location moves the camera to it at zoom 6, and other events are
 * ignored.
 */
package app.coroutine;

import app.core.LocationPermissions;
import app.flow.CameraUpdates;
import app.flow.ResultsKt;
import app.ui.binding.PoiDetailBaseBinding;
import app.ui.binding.PoiDetailBinding;
import dashboard.sections.DashboardEvent;
import dashboard.sections.LocationUpdate;
import dashboard.sections.PoiLoaded;
import dashboard.sections.PoiLocation;

import android.content.Context;
import android.location.Location;
import android.view.View;

import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import de.renralia.ui.poi.model.PoiItem;

import checks.Checks;

import com.google.android.gms.maps.model.LatLngBounds.Builder;

import mapcallbacks.FitBoundsCallback;

import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PoiMarkerCollector extends SuspendLambda implements Function2 {

	public final PoiMapFragment fragment;
	public final R1_2 map;

	public Object lastValue;
	public PoiMarkerCollector(Continuation continuation, PoiMapFragment fragment, R1_2 googleMap) {
		super(2, continuation);
		this.fragment = fragment;
		this.map = googleMap;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		PoiMarkerCollector flowJob = (PoiMarkerCollector) create((Continuation) obj2, obj);
		Unit unit = Unit.INSTANCE;
		// The result of invokeSuspend is discarded; because it never suspends, returning Unit
		// loses nothing.
		flowJob.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Continuation continuation, Object obj) {
		PoiMarkerCollector flowCollector = new PoiMarkerCollector(continuation, fragment, map);
		flowCollector.lastValue = obj;
		return flowCollector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultsKt.throwOnFailure(obj);
		DashboardEvent dashboardEvent = (DashboardEvent) lastValue;
		if (dashboardEvent instanceof PoiLoaded) {
			PoiLoaded poiLoaded = (PoiLoaded) dashboardEvent;
			PoiLocation poiLocation = poiLoaded.poiLocation;
			R1_2 map = this.map;
			PoiDetailBaseBinding binding = fragment.binding;
			if (binding == null) binding = null;
			
			PoiItem poi = poiLocation.poi;
			PoiDetailBinding poiBinding = (PoiDetailBinding) binding;
			poiBinding.poi = poi;
			// Marks the POI as changed under the binding's lock before asking for a rebind.
			synchronized (poiBinding) {
				poiBinding.mDirtyFlags |= 2L;
			}
			poiBinding.notifyPropertyChanged(7);
			poiBinding.requestRebind();

			map.h();

			PoiDetailBaseBinding binding2 = fragment.binding;
			if (binding2 == null) binding2 = null;
			
			View root = binding2.mapView;
			Context context = root.getContext();
			
			// map.D() is called only when the location permission check passes for the map view's
			// context.
			if (LocationPermissions.hasPermission(context)) {
				map.D();
			}
			
			map.b(poiLocation.poi.toMarkerOptions());
			Location location = poiLocation.location;
			com.google.android.gms.maps.model.LatLng userLatLng;
			// Without a location fix the POI position is used for the user point, so the bounds
			// shrink to that single point and both side flags come out false.
			if (location != null) {
				userLatLng = new com.google.android.gms.maps.model.LatLng(location.getLatitude(), location.getLongitude());
			} else {
				PoiItem locationPoiItem = poiLocation.poi;
				userLatLng = new com.google.android.gms.maps.model.LatLng(locationPoiItem.getLatitude(), locationPoiItem.getLongitude());
			}

			PoiItem locationPoiItem = poiLocation.poi;
			com.google.android.gms.maps.model.LatLng poiLatLng = new LatLng(locationPoiItem.getLatitude(), locationPoiItem.getLongitude());

			Builder latLngBoundsBuilder = new Builder();
			// South and north start at opposite infinities so the first included point sets both,
			// and NaN in west marks a builder that has no point yet, which the check below tests.
			latLngBoundsBuilder.south = Double.POSITIVE_INFINITY;
			latLngBoundsBuilder.north = Double.NEGATIVE_INFINITY;
			latLngBoundsBuilder.west = Double.NaN;
			latLngBoundsBuilder.east = Double.NaN;

			latLngBoundsBuilder.include(userLatLng);
			latLngBoundsBuilder.include(poiLatLng);

			Checks.checkArgument("no included points", !Double.isNaN(latLngBoundsBuilder.west));
			// Example: a user at (52.5, 13.4) and a POI at (48.1, 11.6) give bounds from
			// south-west (48.1, 11.6) to north-east (52.5, 13.4).
			LatLngBounds bounds = new LatLngBounds(new com.google.android.gms.maps.model.LatLng(latLngBoundsBuilder.south, latLngBoundsBuilder.west), new com.google.android.gms.maps.model.LatLng(latLngBoundsBuilder.north, latLngBoundsBuilder.east));

			// Which side of the POI the user location lies on
			double lng1 = userLatLng.longitude;
			double lng2 = poiLatLng.longitude;

			boolean adjustLon = false;
			// The comparison is strictly greater, so a user exactly level with the POI on an axis
			// gets false for that axis; in the example above both flags are true.
			if (lng1 > lng2) {
				adjustLon = true;
			} else {
				adjustLon = false;
			}
			boolean adjustLat = false;
			if (userLatLng.latitude > poiLatLng.latitude) {
				adjustLat = true;
			} else {
				adjustLat = false;
			}

			PoiDetailBaseBinding binding3 = fragment.binding;
			if (binding3 == null) binding3 = null;
			
			View root2 = binding3.mapView;

			// A map view with a current layout gets the fit at once; otherwise a
			// FitBoundsLayoutListener defers it to the next layout pass.
			if (root2.isLaidOut() && !root2.isLayoutRequested()) {
				map.F(new FitBoundsCallback(fragment, map, bounds, adjustLon, adjustLat));
			} else {
				root2.addOnLayoutChangeListener(new FitBoundsLayoutListener(map, fragment, bounds, adjustLon, adjustLat));
			}

		} else if (dashboardEvent instanceof LocationUpdate) {
			LocationUpdate locationUpdate = (LocationUpdate) dashboardEvent;
			Location location2 = locationUpdate.location;
			// A LocationUpdate without a location is ignored.
			if (location2 != null) {
				PoiDetailBaseBinding binding4 = fragment.binding;
				if (binding4 == null) binding4 = null;
				Context context = binding4.mapView.getContext();
				if (LocationPermissions.hasPermission(context)) {
					map.D();
				}
				com.google.android.gms.maps.model.LatLng target = new com.google.android.gms.maps.model.LatLng(locationUpdate.location.getLatitude(), locationUpdate.location.getLongitude());
				map.t(CameraUpdates.latLngZoom(target, 6.0f));
			}
		}
		return Unit.INSTANCE;
	}
}
