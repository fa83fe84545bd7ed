/*
 * Gives MapFragment two no-argument callbacks from one class, keyed by kind. The cleanup drops the
 * binding, the stateHolder set by the item-opened event, both sheet behaviors, the list adapter
 * and the map, so the fragment's fields no longer refer to the old view tree.
 */
package app.map.poi;

import org.koin.core.parameter.ParametersHolderKt;
import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import de.renralia.core.ui.view.behavior.AnchorSheetBehavior;
import de.renralia.ui.poi.MapFragment;


/**
 * Kind 0 releases view-bound references when the fragment's view is destroyed. Any other kind
 * returns parametersOf applied to the navigation argument item.
 */
public final class ViewDestroyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MapFragment fragment;

    public ViewDestroyAction(MapFragment mapFragment, int n) {
        super(0);
        this.kind = n;
        this.fragment = mapFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AnchorSheetBehavior bottomSheetBehavior;
                MapFragment mapFragment = this.fragment;
                mapFragment.binding = null;
                mapFragment.stateHolder = null;
                if ((bottomSheetBehavior = mapFragment.sheetBehavior) != null) {
                    // The callback is cleared before the field, so the behavior, if its view still
                    // holds it, no longer calls back into this fragment.
                    bottomSheetBehavior.callback = null;
                }
                mapFragment.sheetBehavior = null;
                if ((bottomSheetBehavior = mapFragment.overlayBehavior) != null) {
                    bottomSheetBehavior.callback = null;
                }
                mapFragment.overlayBehavior = null;
                RecyclerView poiList = mapFragment.poiList;
                if (poiList != null) {
                    // Clearing the adapter detaches it from the list before the list reference
                    // itself is dropped.
                    poiList.setAdapter(null);
                }
                mapFragment.poiList = null;
                mapFragment.googleMap = null;

                return Unit.INSTANCE;
            }
            default:
                // The item may be null when the navigation bundle had no "item" key.
                return ParametersHolderKt.parametersOf(((MapFragmentArgs) this.fragment.args.getValue()).item);
        }
    }
}
