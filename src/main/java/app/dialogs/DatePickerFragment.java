/*
 * Shows a DatePickerDialog seeded from arguments and reports through sendDialogResult.
 * DatePickerResultListener sends -1 with the chosen date, while cancel and the negative button
 * report -2. Unless allow_future_date is set, dates after today are blocked. select_year_first
 * opens the year list when the dialog starts.
 */
package app.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import app.sheet.BaseFragment;

public final class DatePickerFragment extends BaseFragment {
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        sendDialogResult(-2, null);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        BaseBundle arguments = requireArguments();
        LocalDate now = LocalDate.now();
        boolean z = arguments.getBoolean("allow_future_date", false);
        int i2 = arguments.getInt("date_year", now.getYear());
        // DatePickerDialog counts months 0 to 11 while LocalDate counts 1 to 12, so the default
        // subtracts one: in March it is 3 - 1 = 2. A date_month passed in must use the same
        // 0-based form.
        int i4 = arguments.getInt("date_month", now.getMonthValue() - 1);
        int i6 = arguments.getInt("date_day", now.getDayOfMonth());
        int i7 = arguments.getInt("positive_button", 0);
        int i8 = arguments.getInt("negative_button", 0);
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), new DatePickerResultListener(this), i2, i4, i6);
        // The dialog is its own button listener. The positive button passes the picked date to
        // DatePickerResultListener, and the negative button cancels, which lands in onCancel.
        datePickerDialog.setButton(-1, getLocalizedString(i7), datePickerDialog);
        datePickerDialog.setButton(-2, getLocalizedString(i8), datePickerDialog);
        if (!z) {
            // The limit is the last instant of today in the device's zone, so today stays
            // selectable and tomorrow does not.
            datePickerDialog.getDatePicker().setMaxDate(now.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        }
        return datePickerDialog;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (requireArguments().getBoolean("select_year_first", false)) {
            // The platform header id is looked up by name. A result of 0 means it does not exist
            // and the click is skipped. The click runs after super.onStart() so the dialog's views
            // exist.
            int identifier = getResources().getIdentifier("android:id/date_picker_header_year", null, null);
            if (identifier != 0) {
                Dialog dialog = this.getDialog();
                if (dialog != null) {
                    TextView textView = (TextView) dialog.findViewById(identifier);
                    if (textView != null) {
                        textView.performClick();
                    }
                }
            }
        }
    }
}
