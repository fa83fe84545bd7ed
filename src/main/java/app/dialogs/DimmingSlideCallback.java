/*
 * Bottom-sheet callback shared by two screens. Type 0 pairs a ReceiptFragment with a
 * ReceiptDialog, and any other type pairs a BarCodeFragment with a FullScreenDialog. The fragment
 * and dialog passed to the constructor must match that pairing, since onSlide casts both. The
 * window dim is recomputed on every slide event from the stored maximum, so only the constructor
 * arguments are kept as state.
 */
package app.dialogs;

import kotlin.ranges.RangesKt;
import app.sheet.BaseDialogFragment;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Scales the window dim with the sheet's slide offset. */
public final class DimmingSlideCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetDialog dialog;
    public final BaseDialogFragment fragment;
    public final int type;
    /**
     * Maximum dim, reached when the clamped slide offset is 1.
     */
    public final float dimAmount;

    public DimmingSlideCallback(BaseDialogFragment baseDialogFragment, BottomSheetDialog bottomSheetDialog, float f, int i2) {
        this.type = i2;
        this.fragment = baseDialogFragment;
        this.dialog = bottomSheetDialog;
        this.dimAmount = f;
    }

    private final void onReceiptSheetStateChanged(View view, int i2) {
    }

    private final void onBarCodeSheetStateChanged(View view, int i2) {
    }

    /**
     * BottomSheetBehavior reports offsets from -1 (hidden) through 0 (collapsed) to 1 (expanded),
     * so the clamp gives no dim below collapsed; an offset of -0.4 yields 0.
     */
    @Override
    public final void onSlide(View view, float f) {
        int i2 = this.type;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        BaseDialogFragment baseDialogFragment = this.fragment;
        switch (i2) {
            case 0:
                // The dim changes only while the fragment is added and the window exists.
                if (((ReceiptFragment) baseDialogFragment).isAdded()) {
                    Window window = ((ReceiptDialog) bottomSheetDialog).getWindow();
                    if (window != null) {
                        // The offset is clamped to 0..1 before scaling. For a clamped
                        // 0.5 and a dimAmount of 0.6, the dim becomes 0.3.
                        window.setDimAmount(RangesKt.coerceIn(f, 0.0f, 1.0f) * this.dimAmount);
                        return;
                    }
                    return;
                }
                return;
            // Any type other than 0 takes the barcode pairing with the same clamp and scaling.
            default:
                if (((BarCodeFragment) baseDialogFragment).isAdded()) {
                    Window window2 = ((FullScreenDialog) bottomSheetDialog).getWindow();
                    if (window2 != null) {
                        window2.setDimAmount(RangesKt.coerceIn(f, 0.0f, 1.0f) * this.dimAmount);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStateChanged(View view, int i2) {
        int i4 = this.type;
    }
}
