package app.dialogs;

import android.content.DialogInterface;
import android.content.Intent;

public final class NeutralButtonListener implements DialogInterface.OnClickListener {
    public final Intent intent;
    public final AlertDialogFragment fragment;

    public NeutralButtonListener(Intent intent, AlertDialogFragment alertDialogFragment) {
        this.intent = intent;
        this.fragment = alertDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        // The neutral result -3 is reported only when an intent was supplied; without one the
        // click reports nothing.
        if (this.intent != null) {
            this.fragment.sendDialogResult(-3, null);
        }
    }
}
