/*
 * One-shot layout listener that MapFragmentObserver attaches when the content frame has not been
 * laid out yet. After the first layout it removes itself, then sizes the fragment's overlay sheet
 * from the header's and footer's positions inside the frame. The shown constructor always sets
 * kind 0, and any other kind throws.
 */
package app.map.poi;

import android.view.View;
import android.widget.FrameLayout;

import de.renralia.core.ui.view.behavior.AnchorSheetBehavior;
import de.renralia.ui.poi.MapFragment;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final int kind;
    public final View view;
    public final Object owner;

    public LayoutChangeListener(FrameLayout frameLayout, MapFragment mapFragment) {
        this.kind = 0;
        this.view = frameLayout;
        this.owner = mapFragment;
    }

    @Override
    public final void onLayoutChange(View changed, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0: {
                // Removed before any work, so a later layout pass does not run the sizing again.
                changed.removeOnLayoutChangeListener(this);
                View it2 = (FrameLayout) this.view;
                View header = it2.findViewById(2131361944);
                MapFragment mapFragment = (MapFragment) this.owner;
                if (header != null) {
                    AnchorSheetBehavior overlay = mapFragment.overlayBehavior;
                    if (overlay != null) {
                        int headerHeight = header.getTop();
                        int maxHeight = overlay.parentHeight;
                        // The float cast keeps the ratio fractional: with parentHeight 2000 and
                        // header top 600 the ratio is (2000 - 600) / 2000 = 0.7. A parentHeight of
                        // 0 gives a non-finite float rather than an exception.
                        overlay.setAnchorRatio((float) (maxHeight - headerHeight) / maxHeight);
                        // Leave the anchor state first so that the anchor state is applied again
                        if (overlay.state == 6) {
                            overlay.state = 5;
                        }
                        overlay.setState(6);
                    }
                }
                // A missing footer or a null overlay skips only this step.
                View footer = it2.findViewById(2131362115);
                if (footer != null) {
                    AnchorSheetBehavior overlay = mapFragment.overlayBehavior;
                    if (overlay != null) {
                        overlay.setPeekHeight(footer.getTop());
                    }
                }

                return;
            }
            default: {
                // Kind 1 (Material's tab badge anchor update) is kept off in LayoutChangeListenerLibraryKinds.
                throw new IllegalStateException("kind " + this.kind);
            }
        }
    }
}
