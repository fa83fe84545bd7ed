/*
 * On show, sets the sheet behavior to state 3, BottomSheetBehavior's expanded state, so the sheet
 * opens fully. A dialog that is not a BottomSheetDialog makes it throw IllegalArgumentException.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetExpandListener implements DialogInterface.OnShowListener {
    @Override
    public void onShow(DialogInterface dialogInterface) {
        if (dialogInterface instanceof BottomSheetDialog) {
            ((BottomSheetDialog) dialogInterface).getBehavior().setState(3);
            return;
        } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }
}
