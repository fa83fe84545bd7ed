/*
 * Button that can take its text from a localized attribute, tint its compound drawables with one
 * color list, place up to four compound drawables and take line spacing from a text appearance.
 * The constructor reads a single TypedArray in a fixed order: localized text, then tint list, then
 * the drawables, then the line-spacing appearance, and recycles it last. The override of
 * setCompoundDrawablesRelative keeps tinting every later drawable change with the same list. The
 * override of setTextAppearance repeats the line-spacing step for appearances set at runtime.
 */
package de.renralia.core.ui.view;

import org.koin.java.KoinJavaComponent;

import app.navigation.LocalizationSupport;


import app.flow.TextViewCompat;

import app.logcat.ViewUtils;

import org.koin.core.Koin;

import ui.style.DrawableUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;

import appstate.StyleableAttrs;

import androidx.appcompat.widget.AppCompatButton;

/**
 * This button is a simple {@link android.widget.TextView} which is compatible with {@link LocalizationSupport}
 * and handle the attributes of the newly introduced style-able attrs for this component.
 */
public class LocalizedButton extends AppCompatButton implements LocalizationSupport
{
	/**
	 * Assigned once in the constructor, after super returns. Any setCompoundDrawablesRelative call
	 * made while the superclass constructor runs therefore sees null and applies no tint.
	 */
	public final ColorStateList compoundTintList;

	public LocalizedButton(final Context context, final AttributeSet attrs)
	{
		// Delegates with a fixed default style attribute; LocalizedStartDrawableButton passes the
		// same value.
		this(context, attrs, 2130968746);
	}

	public LocalizedButton(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		// A fixed default style resource is the last fallback. The array must stay open until the
		// recycle at the end, because every read below uses it.
		final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.BUTTON, defStyleAttr, 2132083677);
		// Localized lookups are skipped in the layout editor, leaving whatever text the superclass
		// read from XML.
		if (!isInEditMode())
		{
			final String typefaceName = getLocalizedAttribute(ta, 6);
			if (typefaceName != null)
			{
				setText(typefaceName);
			}
		}
		compoundTintList = ViewUtils.getColorStateList(4, context, ta);
		if (compoundTintList != null)
		{
			// Reached only when a tint list resolved. It sits after the field assignment because
			// setCompoundDrawablesRelative tints only once the field is non-null.
			DrawableUtils.setCompoundDrawablesPreserving(this, null, null, null, null, 15);
		}
		// Each side is set in its own call with the other sides null, and only when its attribute
		// resolved to a drawable.
		final Drawable start = ViewUtils.getDrawable(3, context, ta);
		if (start != null)
		{
			DrawableUtils.setCompoundDrawablesPreserving(this, start, null, null, null, 14);
		}
		final Drawable end = ViewUtils.getDrawable(2, context, ta);
		if (end != null)
		{
			DrawableUtils.setCompoundDrawablesPreserving(this, null, null, end, null, 11);
		}
		final Drawable top = ViewUtils.getDrawable(5, context, ta);
		if (top != null)
		{
			DrawableUtils.setCompoundDrawablesPreserving(this, null, top, null, null, 13);
		}
		final Drawable bottom = ViewUtils.getDrawable(1, context, ta);
		if (bottom != null)
		{
			DrawableUtils.setCompoundDrawablesPreserving(this, null, null, null, bottom, 7);
		}

		// A resource id of 0 means the attribute is absent, so line spacing stays as the
		// superclass left it.
		final int lineSpacingAppearance = ta.getResourceId(0, 0);
		if (lineSpacingAppearance != 0)
		{
			final TypedArray textLineSpacingAppearance = getContext().obtainStyledAttributes(lineSpacingAppearance, StyleableAttrs.TEXT_APPEARANCE);
			// Passing the current extra and multiplier as defaults keeps each one unchanged when
			// the appearance does not define it.
			setLineSpacing(textLineSpacingAppearance.getDimension(10, getLineSpacingExtra()), textLineSpacingAppearance.getFloat(11, getLineSpacingMultiplier()));        // Note: Starting with API 28 lineHeight is available and can be applied directly to the TextView
			final int lineHeight = textLineSpacingAppearance.getDimensionPixelSize(17, -1);
			// The default -1 and a size of 0 both skip the call, so only a positive pixel height
			// is applied.
			if (lineHeight > 0)
			{
				TextViewCompat.setLineSpacingCompat(this, lineHeight);
			}
			textLineSpacingAppearance.recycle();
		}
		ta.recycle();
	}

	@Override
	public Koin getKoin()
	{
		// Returns the process-wide Koin container from KoinJavaComponent, as LocalizationSupport
		// requires.
		return KoinJavaComponent.getKoin();
	}

	/*
	 * Overridden to ensure that compound drawables are also tinted correctly when updating the drawables through methods like TextView.setCompoundDrawables()
	 */
	@Override
	public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom)
	{
		// The parameters are packed into an array for applyTint. The array entries, not the
		// parameters, go to super, so any entry applyTint replaces is the one that gets drawn.
		final Drawable[] drawables = new Drawable[]{start, top, end, bottom};
		if (compoundTintList != null)
		{
			DrawableUtils.applyTint(drawables, compoundTintList, DrawableUtils.FULL_RANGE);
		}
		super.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
		// Rebuilds drawable state so that newly set stateful drawables match the view's current
		// state.
		refreshDrawableState();
	}

	@Override
	public void setTextAppearance(@StyleRes final int resId)
	{
		super.setTextAppearance(resId);
		// A resId of 0 names no resource, so only the superclass call runs for it.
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
