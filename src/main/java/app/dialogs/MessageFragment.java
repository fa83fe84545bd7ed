/*
 * Shows a message with an optional button inside a bottom sheet built from fragment arguments, and
 * expands the sheet fully when it appears. Without arguments, onCreateView throws
 * IllegalArgumentException.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.LocalizedTextView;

import app.navigation.ClickHandler;
import app.sheet.BaseDialogFragment;

public final class MessageFragment extends BaseDialogFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            int i2 = arguments.getInt("message", 0);
            CharSequence charSequence = arguments.getCharSequence("message_string");
            int i4 = arguments.getInt("positive_button", 0);
            View inflate = layoutInflater.inflate(2131558458, viewGroup, false);
            LocalizedTextView localizedTextView = (LocalizedTextView) inflate.findViewById(2131362352);
            // The literal text is applied first and a non-zero message id afterwards, so when both
            // are present the localization key is the last setting.
            if (charSequence != null) {
                localizedTextView.setText(charSequence);
            }
            if (i2 != 0) {
                localizedTextView.setLocalizationKey(i2);
            }
            LocalizedButton localizedButton = (LocalizedButton) inflate.findViewById(2131361987);
            // With no positive_button id the button is hidden (visibility 8, GONE), but its click
            // handler is still attached.
            if (i4 != 0) {
                localizedButton.setLocalizationKey(i4);
            } else {
                localizedButton.setVisibility(8);
            }
            localizedButton.setOnClickListener(new ClickHandler(5, this));
            return inflate;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    @Override
    public final BottomSheetDialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog onCreateDialog = super.onCreateDialog(bundle);
        // The show listener requires a BottomSheetDialog, which the base method returns here.
        onCreateDialog.setOnShowListener(new BottomSheetExpandListener());
        return onCreateDialog;
    }
}
