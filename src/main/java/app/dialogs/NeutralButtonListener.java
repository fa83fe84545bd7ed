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
        // The neutral result -3 is reported only when no intent was supplied; with one, onStart
        // gives the button a listener that starts the intent instead.
        if (this.intent == null) {
            this.fragment.sendDialogResult(-3, null);
        }
    }
}
