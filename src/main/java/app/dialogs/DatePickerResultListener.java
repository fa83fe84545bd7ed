/*
 * Turns the picked date into a positive result -1 for DatePickerFragment, using the same keys the
 * fragment reads. date_month stays 0-based as DatePicker delivers it, so May arrives as 4.
 */
package app.dialogs;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.DatePicker;

public final class DatePickerResultListener implements DatePickerDialog.OnDateSetListener {
    public final DatePickerFragment fragment;

    public DatePickerResultListener(DatePickerFragment datePickerFragment) {
        this.fragment = datePickerFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i2, int i4, int i6) {
        Intent intent = new Intent();
        intent.putExtra("date_year", i2);
        intent.putExtra("date_month", i4);
        intent.putExtra("date_day", i6);
        this.fragment.sendDialogResult(-1, intent);
    }
}
