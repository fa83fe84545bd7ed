/*
 * Button callback whose type picks the action. Types 0 and 1 report -1 and -2 to an
 * AlertDialogFragment, and any other type finishes the activity held by an ActivityHolder.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.host.ActivityHolder;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int type;

    /**
     * target must be the class that type's branch casts to, or onClick throws ClassCastException.
     */
    public DialogButtonListener(int i2, Object obj) {
        this.type = i2;
        this.target = obj;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i2) {
        switch (this.type) {
            case 0:
                ((AlertDialogFragment) this.target).sendDialogResult(-1, null);
                return;
            case 1:
                ((AlertDialogFragment) this.target).sendDialogResult(-2, null);
                return;
            default:
                ((ActivityHolder) this.target).activity.finish();
                return;
        }
    }
}
