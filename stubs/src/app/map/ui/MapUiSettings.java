/* Part of the maps stand-in (see com.google.android.gms.maps.UiSettings): the switches the map screens set, under their names. */
package app.map.ui;

import com.google.android.gms.maps.UiSettings;

/** The switches of a map's controls and gestures that the map screen sets. */
public final class MapUiSettings {
    public final UiSettings settings;

    public MapUiSettings(UiSettings settings) {
        this.settings = settings;
    }

    public void setCompassEnabled(boolean enabled) { settings.setCompassEnabled(enabled); }
    public void disableIndoorLevelPicker() { settings.setIndoorLevelPickerEnabled(false); }
    public void disableMapToolbar() { settings.setMapToolbarEnabled(false); }
    public void disableRotateGestures() { settings.setRotateGesturesEnabled(false); }
    public void disableTiltGestures() { settings.setTiltGesturesEnabled(false); }
    public void setZoomGesturesEnabled(boolean enabled) { settings.setZoomGesturesEnabled(enabled); }
    public void disableZoomControls() { settings.setZoomControlsEnabled(false); }
    public void disableScrollDuringZoom() { settings.setScrollGesturesEnabledDuringRotateOrZoom(false); }
    public void setMyLocationButtonEnabled(boolean enabled) { settings.setMyLocationButtonEnabled(enabled); }

    // The names under which the dashboard mini map sets the same switches.
    public void transactBool2(boolean enabled) { setCompassEnabled(enabled); }
    public void transactVoid16() { disableIndoorLevelPicker(); }
    public void transactVoid18() { disableMapToolbar(); }
    public void transactVoid3() { settings.setMyLocationButtonEnabled(false); }
    public void transactVoid7() { disableRotateGestures(); }
    public void transactBool4(boolean enabled) { settings.setScrollGesturesEnabled(enabled); }
    public void transactVoid20() { disableScrollDuringZoom(); }
    public void transactVoid1() { disableZoomControls(); }
    public void transactBool5(boolean enabled) { setZoomGesturesEnabled(enabled); }
}
