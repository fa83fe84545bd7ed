package app.map.listeners;

import com.google.android.gms.maps.GoogleMap;

import de.renralia.ui.poi.MapFragment;

/**
 * The map screen's camera animation callback (kind 23, target the MapFragment): a finished
 * animation clears cameraPending so the next padding change jumps instead of animating; a
 * cancelled one leaves the flag as it is.
 */
public final class FocusChangeListener implements GoogleMap.CancelableCallback {
    public final int kind;
    public final Object target;

    public FocusChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFinish() {
        ((MapFragment) target).cameraPending = false;
    }

    @Override
    public void onCancel() {
    }
}
