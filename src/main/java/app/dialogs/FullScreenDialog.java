/*
 * Bottom-sheet dialog for BarCodeFragment. When the view model's dimBackground flag is set, it
 * turns on window dimming (flag 2, FLAG_DIM_BEHIND) with the dim amount starting at zero. The view
 * model is read after super.onCreate.
 */
package app.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FullScreenDialog extends BottomSheetDialog {
    public final BarCodeFragment fragment;

    public FullScreenDialog(BarCodeFragment barCodeFragment, Context context, int i2) {
        super(context, i2);
        this.fragment = barCodeFragment;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.fragment.getViewModel().dimBackground) {
            Window window = getWindow();
            if (window != null) {
                window.addFlags(2);
                window.setDimAmount(0.0f);
            }
        }
    }
}
