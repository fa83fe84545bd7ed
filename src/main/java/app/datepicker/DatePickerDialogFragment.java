package app.datepicker;

import android.os.Bundle;

import java.time.LocalDate;

import app.dialogs.DatePickerFragment;

/**
 * Builds the date picker dialog of the receipts filter, opened on a given date; the request code
 * tells the caller which date (from or to) the answer is for.
 */
public final class DatePickerDialogFragment {

	private DatePickerDialogFragment() {
	}

	public static DatePickerFragment createArgs(int requestCode, LocalDate date) {
		Bundle arguments = new Bundle();
		arguments.putInt("request_code", requestCode);
		arguments.putInt("date_year", date.getYear());
		// DatePicker months are zero-based
		arguments.putInt("date_month", date.getMonthValue() - 1);
		arguments.putInt("date_day", date.getDayOfMonth());
		arguments.putInt("positive_button", android.R.string.ok);
		arguments.putInt("negative_button", android.R.string.cancel);
		DatePickerFragment fragment = new DatePickerFragment();
		fragment.setArguments(arguments);
		return fragment;
	}
}
