package de.renralia.ui.poi;

import android.view.View;

import app.ui.binding.SearchScreenBinding;

import de.renralia.core.ui.view.behavior.AnchorSheetBehavior;

/**
 * The map screen's list sheet callback: the map padding follows the sheet; an expanded sheet
 * (state 3) shows the list full screen under the top bar, any other settled state shows the sheet
 * over the map with the bottom bar.
 */
public final class MapSheetCallback extends AnchorSheetBehavior.Callback {
    public final MapFragment fragment;
    public final SearchScreenBinding binding;

    public MapSheetCallback(MapFragment fragment, SearchScreenBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
        if (newState == AnchorSheetBehavior.STATE_EXPANDED) {
            MapFragment.showMapState(fragment);
        } else if (newState != AnchorSheetBehavior.STATE_DRAGGING && newState != AnchorSheetBehavior.STATE_SETTLING) {
            fragment.showPlaceholder();
        }
        MapFragment.applySheetPadding(fragment);
    }

    @Override
    public void onSlide(View sheet, float slideOffset) {
        MapFragment.applySheetPadding(fragment);
    }
}
