package app.map.listeners;

import android.location.Location;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;
import app.map.poi.FetchNearbyPoisCoroutine;
import app.map.poi.PoiViewModel;

import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import de.renralia.core.ui.view.behavior.AnchorSheetBehavior;
import de.renralia.ui.poi.MapFragment;

import kotlinx.coroutines.Job;

/**
 * The map screen's camera-idle listener (kind 12): it stores the camera position and, unless a
 * search result is shown or the list sheet is expanded (state 3), loads the stations around the
 * camera target within half the diagonal of the visible region.
 */
public final class MapEventListener implements GoogleMap.OnCameraIdleListener {
    public final MapFragment fragment;
    public final int kind;
    public final R1_2 map;

    public MapEventListener(MapFragment fragment, int kind, R1_2 map) {
        this.fragment = fragment;
        this.kind = kind;
        this.map = map;
    }

    @Override
    public void onCameraIdle() {
        fragment.cameraPosition = map.j();
        if (fragment.isSearchActive) {
            return;
        }
        AnchorSheetBehavior sheetBehavior = fragment.sheetBehavior;
        if (sheetBehavior != null && sheetBehavior.state == 3) {
            return;
        }
        R1_2 googleMap = fragment.googleMap;
        if (googleMap == null) {
            return;
        }
        LatLng center = googleMap.j().target;
        VisibleRegion region = googleMap.googleMap.getProjection().getVisibleRegion();
        // Width between the midpoints of the left and right edges, height between the midpoints
        // of the top and bottom edges, in metres.
        float[] width = new float[1];
        float[] height = new float[1];
        Location.distanceBetween((region.farLeft.latitude + region.nearLeft.latitude) / 2, region.farLeft.longitude,
                (region.farRight.latitude + region.nearRight.latitude) / 2, region.farRight.longitude, width);
        Location.distanceBetween(region.farRight.latitude, (region.farRight.longitude + region.farLeft.longitude) / 2,
                region.nearRight.latitude, (region.nearRight.longitude + region.nearLeft.longitude) / 2, height);
        int radiusInMeters = (int) (Math.sqrt(Math.pow(width[0], 2.0) + Math.pow(height[0], 2.0)) / 2);
        PoiViewModel viewModel = fragment.getViewModel();
        // Only the latest camera position loads: the earlier load is cancelled.
        Job earlier = viewModel.routeJob;
        if (earlier != null) {
            earlier.cancel(null);
        }
        viewModel.routeJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatchers().dispatcher, null,
                new FetchNearbyPoisCoroutine(null, viewModel, center.latitude, center.longitude, radiusInMeters), 2);
    }
}
