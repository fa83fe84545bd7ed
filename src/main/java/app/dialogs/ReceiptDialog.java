package app.dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet that ReceiptFragment shows its receipt in. Its show listener
 * (BottomSheetShowListener kind 0) sizes the sheet and dims the window as the sheet slides.
 */
public final class ReceiptDialog extends BottomSheetDialog {
    public ReceiptDialog(Context context, int theme) {
        super(context, theme);
    }
}
