/*
 * Text view that can take localized text, tint all compound drawables with one color list, and set
 * up to four drawables. It can also attach a contact or copy click action chosen by an integer
 * attribute, apply line spacing from a text appearance and enable extra text paint flags. The
 * constructor reads one TypedArray in that order and recycles it last.
 * setCompoundDrawablesRelative keeps tinting later drawable changes, and setTextAppearance repeats
 * the line-spacing step for appearances set at runtime.
 */
package de.renralia.core.ui.view;

import org.koin.java.KoinJavaComponent;

import app.navigation.ContactClickListener;
import app.navigation.CopyAction;
import app.navigation.LocalizationSupport;

import ui.style.DrawableUtils;

import org.koin.core.Koin;

import app.flow.TextViewCompat;

import app.logcat.ViewUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;

import appstate.StyleableAttrs;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * This TextView is a simple {@link W_2} which is compatible with {@link LocalizationSupport}
 * and handle the attributes of the newly introduced style-able attrs for this component.
 */
public class LocalizedTextView extends AppCompatTextView implements LocalizationSupport
{
	public static final int UNSET = 0;
	/** UNSET under the name that ContactClickListener and CopyAction read (and use no further) before they act. */
	public static final int DEFAULT_STYLE = UNSET;
	/**
	 * Applied with FULL_RANGE, so it tints every side rather than the top alone. It is null while
	 * the superclass constructor runs.
	 */
	public final ColorStateList topTintList;

	public LocalizedTextView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs, android.R.attr.textViewStyle);
		// Defaults come from the platform textViewStyle attribute and Widget.TextView style, not
		// the fixed values used by the other views in this package.
		final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.TEXT_VIEW, android.R.attr.textViewStyle, android.R.style.Widget_TextView);
		// Localized text replaces the XML text only outside the layout editor.
		if (!isInEditMode())
		{
			final String textAttribute = getLocalizedAttribute(ta, 7);
			if (textAttribute != null)
			{
				setText(textAttribute);
			}
		}
		topTintList = ViewUtils.getColorStateList(5, context, ta);
		// Reached only when a tint list resolved, after the field is set, so that the tinting
		// override can use it.
		if (topTintList != null)
		{
			DrawableUtils.setCompoundDrawablesPreserving(this, null, null, null, null, 15);
		}
		final Drawable start = ViewUtils.getDrawable(4, context, ta);
		if (start != null)
		{
			DrawableUtils.setCompoundDrawablesPreserving(this, start, null, null, null, 14);
		}
		final Drawable end = ViewUtils.getDrawable(3, context, ta);
		if (end != null)
		{
			DrawableUtils.setCompoundDrawablesPreserving(this, null, null, end, null, 11);
		}
		final Drawable top = ViewUtils.getDrawable(6, context, ta);
		if (top != null)
		{
			DrawableUtils.setCompoundDrawablesPreserving(this, null, top, null, null, 13);
		}
		final Drawable bottom = ViewUtils.getDrawable(2, context, ta);
		if (bottom != null)
		{
			DrawableUtils.setCompoundDrawablesPreserving(this, null, null, null, bottom, 7);
		}

		// The default -1, and any value other than 0, 1 or 2, leaves this constructor attaching no
		// click listener.
		final int clickFunction = ta.getInt(8, -1);
		switch (clickFunction)
		{
			case 0:
			{
				// Cases 0 and 1 differ only in the mode argument passed to ContactClickListener.
				setOnClickListener(new ContactClickListener(this, context, 0));
				break;
			}
			case 1:
			{
				setOnClickListener(new ContactClickListener(this, context, 1));
				break;
			}
			case 2:
			{
				// No localized label is read in the layout editor.
				final String copyLabel = isInEditMode()
										 ? null
										 : getLocalizedAttribute(ta, 1);
				// A missing label becomes an empty string, so CopyAction always gets a non-null
				// label.
				final String label = copyLabel == null
									 ? ""
									 : copyLabel;
				final CopyAction copyAction = new CopyAction(context, label, this, 0);
				setOnClickListener(copyAction);
				break;
			}
		}

		// A resource id of 0 means no appearance, so line spacing stays as the superclass set it.
		final int lineSpacingAppearance = ta.getResourceId(0, 0);
		if (lineSpacingAppearance != 0)
		{
			final TypedArray textLineSpacingAppearance = getContext().obtainStyledAttributes(lineSpacingAppearance, StyleableAttrs.TEXT_APPEARANCE);
			setLineSpacing(textLineSpacingAppearance.getDimension(10, getLineSpacingExtra()), textLineSpacingAppearance.getFloat(11, getLineSpacingMultiplier()));        // Note: Starting with API 28 lineHeight is available and can be applied directly to the TextView
			final int lineHeight = textLineSpacingAppearance.getDimensionPixelSize(17, -1);
			// Only a positive pixel height is applied; the default -1 and 0 are skipped.
			if (lineHeight > 0)
			{
				TextViewCompat.setLineSpacingCompat(this, lineHeight);
			}
			textLineSpacingAppearance.recycle();
		}
		// When index 9 is true, the three text flags are ORed into the existing flags, leaving the
		// others intact. When false or absent, the flags are untouched.
		if (ta.getBoolean(9, false))
		{
			setPaintFlags(getPaintFlags() | (Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG));
		}
		ta.recycle();
	}

	@Override
	public Koin getKoin()
	{
		// Returns the global Koin container from KoinJavaComponent, as LocalizationSupport
		// requires.
		return KoinJavaComponent.getKoin();
	}

	/*
	 * Overridden to ensure that compound drawables are also tinted correctly when updating the drawables through methods like TextView.setCompoundDrawables()
	 */
	@Override
	public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom)
	{
		// The array entries are passed to super, so whatever applyTint leaves in each slot is what
		// gets set.
		final Drawable[] drawables = new Drawable[]{start, top, end, bottom};
		if (topTintList != null)
		{
			DrawableUtils.applyTint(drawables, topTintList, DrawableUtils.FULL_RANGE);
		}
		super.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
		// Lets new stateful drawables match the view's current state.
		refreshDrawableState();
	}

	@Override
	public void setTextAppearance(@StyleRes final int resId)
	{
		super.setTextAppearance(resId);
		// An id of 0 runs only the superclass call.
		if (resId != 0)
		{
			final TypedArray textLineSpacingAppearance = getContext().obtainStyledAttributes(resId, StyleableAttrs.TEXT_APPEARANCE);
			setLineSpacing(textLineSpacingAppearance.getDimension(10, getLineSpacingExtra()), textLineSpacingAppearance.getFloat(11, getLineSpacingMultiplier()));        // Note: Starting with API 28 lineHeight is available and can be applied directly to the TextView
			final int lineHeight = textLineSpacingAppearance.getDimensionPixelSize(17, -1);
			if (lineHeight > 0)
			{
				TextViewCompat.setLineSpacingCompat(this, lineHeight);
			}
			textLineSpacingAppearance.recycle();
		}
	}
}
