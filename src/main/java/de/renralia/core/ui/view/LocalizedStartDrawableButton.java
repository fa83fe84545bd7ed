package de.renralia.core.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * Draws drawableStart and its text as one block centred within the horizontal padding.
 */
public final class LocalizedStartDrawableButton extends LocalizedButton
{
	public LocalizedStartDrawableButton(final Context context, final AttributeSet attrs)
	{
		super(context, attrs, 2130968746);
		// Set after super so XML gravity cannot replace it. The offset in onDraw assumes the
		// content starts at the start padding (the right one in a right-to-left layout).
		setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
	}

	@Override
	public final void onDraw(final Canvas canvas)
	{
		// Compute the offset of the text inside the button after drawableStart was drawn.
		final float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();        // Get the usual text bounds
		final TransformationMethod transformationMethod = getTransformationMethod();        // Take transformations into account
		CharSequence src;
		if (transformationMethod == null || (src = transformationMethod.getTransformation(getText(), this)) == null)
		{
			src = getText();
		}
		final float textWidth = getPaint().measureText(src.toString());
		final Drawable startDrawable = getCompoundDrawablesRelative()[0];
		final float drawableWidth = startDrawable != null
									? startDrawable.getIntrinsicWidth()
									: 0;                // Add the width of our drawableStart
		// The drawable padding counts only when both a drawable and text are present.
		final float padding = textWidth > 0 && startDrawable != null
							  ? getCompoundDrawablePadding()
							  : 0;
		// For example, width 300 with 20 padding on each side gives 260. A 24 drawable, 100 text
		// and 8 padding total 132, so the offset is (260 - 132) / 2 = 64. Content wider than the
		// area gives a negative offset.
		final float fullWidth = drawableWidth + textWidth + padding;
		final float offset = (contentWidth - fullWidth) / 2;                        // Simply compute the center offset within the available area
		final int saveCount = canvas.save();
		canvas.translate(getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -offset : offset, 0);                        // Shift text to center by offset
		super.onDraw(canvas);
		canvas.restoreToCount(saveCount);
	}
}
