/*
 * Abstract binding base for the map search screen. It stores ten views by position and a settable
 * PoiViewModel, and reserves two observable slots, which FilterScreenBinding fills with
 * isFavoriteOnly and titleState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

import app.map.poi.PoiViewModel;
import androidx.databinding.ViewDataBinding;

import de.renralia.core.ui.view.LocalizedEditText;

public abstract class SearchScreenBinding extends ViewDataBinding {
    public final static int DEFAULT_INDEX = 0;

    public PoiViewModel viewModel;
    public final FrameLayout contentFrame;
    public final ImageView iconView;
    public final View dividerView;

    public final ChipGroup chipGroup;
    public final CoordinatorLayout coordinatorRoot;

    public final LinearLayout bottomBar;
    public final MapView mapView;
    public final AppBarLayout topAppBar;

    public final AppBarLayout bottomAppBar;
    public final LocalizedEditText searchField;
    /** The search field under the name that MapFragmentObserver uses. */
    public final LocalizedEditText searchInput;

    /**
     * Parameter names do not match the fields: progressLoader is stored as contentFrame and
     * webServiceSwitch as chipGroup, so callers must pass views in this order.
     */
    public SearchScreenBinding(Object bindingComponent, View root, FrameLayout progressLoader, ImageView checkboxImage, View inputPasswordLayout, ChipGroup webServiceSwitch, CoordinatorLayout coordinatorRoot, LinearLayout bottomAppbar, MapView mapView, AppBarLayout topAppBar, AppBarLayout bottomAppBar, LocalizedEditText input) {
        super(bindingComponent, root, 2);
        contentFrame = progressLoader;
        iconView = checkboxImage;
        dividerView  = inputPasswordLayout;
        chipGroup = webServiceSwitch;
        this.coordinatorRoot = coordinatorRoot;
        bottomBar = bottomAppbar;
        this.mapView = mapView;
        this.topAppBar = topAppBar;
        this.bottomAppBar = bottomAppBar;
        // searchField and searchInput hold the same view object, so a change made through either
        // name affects the one field.
        searchField = input;
        searchInput = input;
    }

}
