package app.sheet;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Opens the app's bottom sheets fully once they are shown: the sheet starts expanded and, when
 * dragged down, hides at once instead of stopping at a collapsed height. The kind names the sheet
 * that set it: 0 the shared sheets (ShowListenerDialogFragment), 1 the themed sheets
 * (ThemedDialogFragment), 2 the message sheet (MessageDialogFragment).
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final int kind;

    public BottomSheetShowListener(BottomSheetDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface shown) {
        BottomSheetBehavior<?> behavior = dialog.getBehavior();
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
