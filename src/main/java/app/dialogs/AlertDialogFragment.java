/*
 * Builds an alert dialog entirely from fragment arguments and reports each outcome through
 * sendDialogResult. Positive reports -1, negative reports -2, neutral reports -3 when no neutral
 * intent is given, and cancel reports 0. A resource id of 0 leaves that part of the dialog out.
 * When a neutral_button_intent is present, onStart rewires the neutral button to start that intent
 * instead. Every result dismisses the dialog first.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.sheet.BaseFragment;

public final class AlertDialogFragment extends BaseFragment {
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Cancelling reports 0, which is distinct from the negative button's -2. Cancelling
        // happens through back, or through an outside touch when the dialog is cancelable.
        sendDialogResult(0, null);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Arguments are mandatory; without them the method falls through to the
        // IllegalArgumentException at the end. Missing int keys read as 0 and a missing cancelable
        // reads as false, so a dialog without that flag cannot be dismissed by back or by an
        // outside touch.
        Bundle arguments = getArguments();
        if (arguments != null) {
            int i2 = arguments.getInt("title", 0);
            CharSequence charSequence = arguments.getCharSequence("title_string");
            int i4 = arguments.getInt("message", 0);
            CharSequence charSequence2 = arguments.getCharSequence("message_string");
            int i6 = arguments.getInt("positive_button", 0);
            int i7 = arguments.getInt("negative_button", 0);
            int i8 = arguments.getInt("neutral_button", 0);
            Intent intent = (Intent) arguments.getParcelable("neutral_button_intent");
            boolean z = arguments.getBoolean("cancelable", false);
            C0.h builder = new C0.h(requireContext());
            g.b_2 params = (g.b_2) builder.L;
            // A title resource is resolved first, and a title_string, when present, overwrites it.
            // For example, a non-zero title id together with title_string "Hi" shows "Hi". The
            // message follows the same rule below.
            if (i2 != 0) {
                params.d = getLocalizedString(i2);
            }
            if (charSequence != null) {
                params.d = charSequence;
            }
            if (i4 != 0) {
                params.f = getLocalizedString(i4);
            }
            if (charSequence2 != null) {
                params.f = charSequence2;
            }
            // Each button is added only when its label id is non-zero. DialogButtonListener type 0
            // reports -1 and type 1 reports -2.
            if (i6 != 0) {
                String localizedString = getLocalizedString(i6);
                DialogButtonListener dialogButtonListener = new DialogButtonListener(0, this);
                params.g = localizedString;
                params.h = dialogButtonListener;
            }
            if (i7 != 0) {
                String localizedString2 = getLocalizedString(i7);
                DialogButtonListener dialogButtonListener2 = new DialogButtonListener(1, this);
                params.i = localizedString2;
                params.j = dialogButtonListener2;
            }
            // The intent, possibly null, is handed to the listener so it can tell whether onStart
            // will take over this button.
            if (i8 != 0) {
                String localizedString3 = getLocalizedString(i8);
                NeutralButtonListener neutralButtonListener = new NeutralButtonListener(intent, this);
                params.k = localizedString3;
                params.l = neutralButtonListener;
            }
            // The same flag goes to the new dialog, to outside touches and to the fragment itself,
            // because DialogFragment also applies its own cancelable setting to the dialog it
            // shows.
            Dialog alertDialog = builder.g();
            alertDialog.setCancelable(z);
            alertDialog.setCanceledOnTouchOutside(z);
            setCancelable(z);
            // getDialog() returns whatever dialog the fragment already holds, which may be null
            // while this one is still being built; it is updated only if present.
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setCancelable(z);
            }
            return alertDialog;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This runs after super.onStart(), which shows the dialog, because getButton returns null
        // before the dialog's views exist. Setting a View click listener replaces the dialog's own
        // handling for that button, so a tap goes to DispatchClickListener type 0 and bypasses
        // NeutralButtonListener.
        Intent intent = (Intent) requireArguments().getParcelable("neutral_button_intent");
        if (intent != null) {
            Dialog dialog = getDialog();
            androidx.appcompat.app.AlertDialog alertDialog = dialog instanceof androidx.appcompat.app.AlertDialog ? (androidx.appcompat.app.AlertDialog) dialog : null;
            if (alertDialog != null) {
                View button = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                if (button != null) {
                    button.setOnClickListener(new DispatchClickListener(this, 0, intent));
                }
            }
        }
    }

    @Override
    public final void sendDialogResult(int i2, Intent intent) {
        // Dismissing before delegating means the cancel path and all three button paths close the
        // dialog before BaseFragment handles the result.
        dismiss();
        super.sendDialogResult(i2, intent);
    }
}
