package adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/** The listener of a two-way bound switch: each change of its checked state goes back to the binding. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

	private final InverseBindingListener listener;

	public CheckedChangeListener(InverseBindingListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		listener.onChange();
	}
}
