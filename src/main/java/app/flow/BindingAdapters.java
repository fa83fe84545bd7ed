package app.flow;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The text adapters of the generated bindings: text is written only when it changed (so the
 * cursor stays and no listener fires for nothing), and a two-way bound field tells its binding
 * about each change of its text through an {@link InverseBindingListener}.
 */
public final class BindingAdapters {

	/** The watcher that each view currently has from {@link #setTextWatcher}. */
	private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

	private BindingAdapters() {
	}

	public static void setText(TextView view, CharSequence text) {
		CharSequence oldText = view.getText();
		if (text == oldText || (text == null && oldText.length() == 0)) {
			return;
		}
		if (text instanceof Spanned) {
			if (text.equals(oldText)) {
				return;
			}
		} else if (!changed(text, oldText)) {
			return;
		}
		view.setText(text);
	}

	public static void bindText(TextView view, CharSequence text) {
		setText(view, text);
	}

	/** The view's text as a string, read back into the view model by two-way binding. */
	public static String textOf(TextView view) {
		return view.getText().toString();
	}

	/** Replaces the view's text listener: {@code listener} hears every change of the text (null: none). */
	public static void setTextWatcher(TextView view, InverseBindingListener listener) {
		TextWatcher old = WATCHERS.remove(view);
		if (old != null) {
			view.removeTextChangedListener(old);
		}
		if (listener == null) {
			return;
		}
		TextWatcher watcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				listener.onChange();
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		WATCHERS.put(view, watcher);
		view.addTextChangedListener(watcher);
	}

	public static void bindListener(TextView view, InverseBindingListener listener) {
		setTextWatcher(view, listener);
	}

	public static void setTextListener(TextView view, InverseBindingListener listener) {
		setTextWatcher(view, listener);
	}

	public static void setOnClick(TextView view, InverseBindingListener listener) {
		setTextWatcher(view, listener);
	}

	private static boolean changed(CharSequence a, CharSequence b) {
		if ((a == null) != (b == null)) {
			return true;
		}
		if (a == null) {
			return false;
		}
		int length = a.length();
		if (length != b.length()) {
			return true;
		}
		for (int i = 0; i < length; i++) {
			if (a.charAt(i) != b.charAt(i)) {
				return true;
			}
		}
		return false;
	}
}
