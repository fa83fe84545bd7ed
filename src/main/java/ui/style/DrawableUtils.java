/*
 * Tints compound drawables over an inclusive index range, and replaces a TextView's relative
 * compound drawables while keeping the slots picked by a bit mask.
 */
package ui.style;

import androidx.core.graphics.drawable.DrawableCompat;

import ranges.IndexRange;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public abstract class DrawableUtils {

	/**
	 * Inclusive index ranges over the four slots: all of 0 to 3, only slot 0, and only slot 2.
	 */
	public static final IndexRange FULL_RANGE = new IndexRange(0, 3, 1);
	public static final IndexRange FIRST_ONLY = new IndexRange(0, 0, 1);
	public static final IndexRange THIRD_ONLY = new IndexRange(2, 2, 1);

	public static final void applyTint(Drawable[] drawables, ColorStateList colorList, IndexRange range) {
		int first = range.first;
		int last = range.last;
		if (first <= last) {
			int index = first;
			while (true) {
				Drawable drawable = drawables[index];

				if (drawable != null) {
					// Mutating first keeps the tint from reaching other drawables that share the
					// same constant state.
					Drawable mutated = drawable.mutate();
					DrawableCompat.setTintList(mutated, colorList);
					drawables[index] = mutated;
				}

				if (index == last)
					return;

				index++;
			}
		}
	}
	
	public static void setCompoundDrawablesPreserving(TextView textView, Drawable left, Drawable top, Drawable right, Drawable bottom, int keepMask) {
		// Bits 1, 2, 4 and 8 keep start, top, end and bottom; keepMask 5, for example, keeps start
		// and end and replaces top and bottom.
		if ((keepMask & 1) != 0)
			left = textView.getCompoundDrawablesRelative()[0];
		if ((keepMask & 2) != 0)
			top = textView.getCompoundDrawablesRelative()[1];
		if ((keepMask & 4) != 0)
			right = textView.getCompoundDrawablesRelative()[2];
		if ((keepMask & 8) != 0)
			bottom = textView.getCompoundDrawablesRelative()[3];

		textView.setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, right, bottom);
	}
}
