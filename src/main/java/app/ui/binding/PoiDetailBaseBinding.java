/*
 * Holds the views of a point-of-interest detail screen, together with the PoiItem and
 * PermissionViewModel that a subclass binds into them. The views are the title, subtitle, address
 * and distance texts, an icon, a map and three groups that can be shown or hidden together.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.google.android.gms.maps.MapView;

import app.loyalty.PermissionViewModel;
import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;
import de.renralia.ui.poi.model.PoiItem;

public abstract class PoiDetailBaseBinding extends ViewDataBinding {

    /**
     * Both bound values are plain fields, so assigning them here marks nothing dirty.
     */
    public PermissionViewModel viewModel;

    public PoiItem poi;

    @NonNull
    public final ShadowButton actionButton;

    @NonNull
    public final Group actionGroup;

    @NonNull
    public final LocalizedTextView addressView;

    @NonNull
    public final LocalizedTextView distanceView;

    @NonNull
    public final Group infoGroup;

    @NonNull
    public final ImageView iconView;

    /**
     * A MapView needs its lifecycle methods (onCreate, onResume and the rest) forwarded by its
     * owner; this class only holds the reference.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final Group routeGroup;

    @NonNull
    public final LocalizedTextView subtitleView;

    @NonNull
    public final LocalizedTextView titleView;

    public static final int defaultValue = 0;

    public PoiDetailBaseBinding(Object bindingComponent, @NonNull View root, ShadowButton actionButton, ImageView iconView, Group routeGroup, Group infoGroup, Group actionGroup, FrameLayout mapContainer, MapView mapView, LocalizedTextView titleView, LocalizedTextView subtitleView, LocalizedTextView addressView, LocalizedTextView distanceView) {
        // One local field slot lets a subclass observe one object for changes, where most other
        // bindings here pass zero.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.routeGroup = routeGroup;
        this.infoGroup = infoGroup;
        this.actionGroup = actionGroup;
        this.mapContainer = mapContainer;
        this.mapView = mapView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.addressView = addressView;
        this.distanceView = distanceView;
    }
}
