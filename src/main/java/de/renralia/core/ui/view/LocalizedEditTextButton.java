/*
 * Button that mirrors the edit-text view's tinting, valid, error and empty drawable states and
 * empty-text appearance switching, and also takes localized text besides the hint. It has no text
 * watcher. Instead its setText override calls refreshDrawableState, so every text change rebuilds
 * the drawable state. That rebuild re-evaluates EMPTY_STATE and re-chooses between the normal and
 * empty appearance ids. setValid, setError and setCompoundDrawablesRelative reach the same
 * rebuild. The constructor reads its attributes, applies the matching appearance from a zeroed
 * currentTextAppearance, and attaches the touch handler last.
 */
package de.renralia.core.ui.view;

import org.koin.java.KoinJavaComponent;

import app.navigation.LocalizationSupport;
import app.navigation.TouchHandler;

import ui.style.StateListener;
import ui.style.DrawableUtils;

import app.flow.TextViewCompat;

import app.logcat.ViewUtils;

import org.koin.core.Koin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import appstate.StyleableAttrs;

import androidx.appcompat.widget.AppCompatButton;

/**
 * This button is a simple {@link TextView} which is compatible with {@link LocalizationSupport}
 * and handle the attributes of the newly introduced style-able attrs for this component.
 */
public final class LocalizedEditTextButton extends AppCompatButton implements LocalizationSupport, StateListener
{
	/**
	 * Each single-entry set is merged in onCreateDrawableState only while its flag or the
	 * empty-text condition holds.
	 */
	@NonNull
	public static final int[] VALID_STATE = new int[]{2130969838};
	@NonNull
	public static final int[] ERROR_STATE = new int[]{2130969832};

	@NonNull
	public static final int[] EMPTY_STATE = new int[]{2130969836};

	/** VALID_STATE under the name that TouchHandler reads (and uses no further) before it handles a touch. */
	@NonNull
	public static final int[] STATE_SET = VALID_STATE;

	/**
	 * The three lists tint compound drawables in start, top, end order whenever
	 * setCompoundDrawablesRelative runs. All three are null during the superclass constructor.
	 */
	public final ColorStateList startTintList;
	public final ColorStateList topTintList;
	public final ColorStateList endTintList;
	/**
	 * The empty id falls back to the normal id. When both are 0, updateTextAppearance never
	 * switches anything.
	 */
	@StyleRes
	public final int textAppearanceId, emptyTextAppearanceId;

	/**
	 * Change these through setValid and setError so that drawable state is refreshed; writing them
	 * directly does not refresh it.
	 */
	public boolean valid, error;
	/**
	 * Holds the id last given to the two-argument setTextAppearance override. A value of 0 makes
	 * the next update apply any non-zero choice.
	 */
	public int currentTextAppearance;

	/**
	 * This class only stores and returns these listeners; it never calls them.
	 */
	@Nullable
	public View.OnClickListener onDrawableStartClickListener, onDrawableEndClickListener;

	public LocalizedEditTextButton(@NonNull final Context context, @Nullable final AttributeSet attrs)
	{
		super(context, attrs, 2130969053);
		// The default style attribute matches the one passed to super, with a fixed default style
		// resource as the final fallback.
		final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.EDIT_TEXT_BUTTON, 2130969053, 2132083759);
		if (!isInEditMode())
		{
			// Text and hint are both looked up only outside the layout editor. setText here
			// already goes through the override below, which refreshes drawable state.
			final String textAttribute = getLocalizedAttribute(ta, 10);
			if (textAttribute != null)
			{
				setText(textAttribute);
			}

			final String hintAttribute = getLocalizedAttribute(ta, 8);
			if (hintAttribute != null)
			{
				setHint(hintAttribute);
			}
		}
		startTintList = ViewUtils.getColorStateList(6, context, ta);
		topTintList = ViewUtils.getColorStateList(5, context, ta);
		endTintList = ViewUtils.getColorStateList(3, context, ta);
		// Triggered by any non-null list. It runs after all three are assigned so that the tinting
		// override can use them.
		if (startTintList != null || topTintList != null || endTintList != null)
		{
			DrawableUtils.setCompoundDrawablesPreserving(this, null, null, null, null, 15);
		}
		// Each side gets its own call with the other sides null, and only when its attribute
		// resolved.
		final Drawable start = ViewUtils.getDrawable(4, context, ta);
		if (start != null)
		{
			DrawableUtils.setCompoundDrawablesPreserving(this, start, null, null, null, 14);
		}
		final Drawable end = ViewUtils.getDrawable(2, context, ta);
		if (end != null)
		{
			DrawableUtils.setCompoundDrawablesPreserving(this, null, null, end, null, 11);
		}
		final Drawable top = ViewUtils.getDrawable(7, context, ta);
		if (top != null)
		{
			DrawableUtils.setCompoundDrawablesPreserving(this, null, top, null, null, 13);
		}
		final Drawable bottom = ViewUtils.getDrawable(1, context, ta);
		if (bottom != null)
		{
			DrawableUtils.setCompoundDrawablesPreserving(this, null, null, null, bottom, 7);
		}

		// A value of 0 means no appearance attribute, and then no line spacing is read here.
		textAppearanceId = ta.getResourceId(0, 0);
		if (textAppearanceId != 0)
		{
			final TypedArray textLineSpacingAppearance = getContext().obtainStyledAttributes(textAppearanceId, StyleableAttrs.TEXT_APPEARANCE);
			setLineSpacing(textLineSpacingAppearance.getDimension(10, getLineSpacingExtra()), textLineSpacingAppearance.getFloat(11, getLineSpacingMultiplier()));        // Note: Starting with API 28 lineHeight is available and can be applied directly to the TextView
			final int lineHeight = textLineSpacingAppearance.getDimensionPixelSize(17, -1);
			// The default -1 and a value of 0 are both ignored, so only a positive height is
			// applied.
			if (lineHeight > 0)
			{
				TextViewCompat.setLineSpacingCompat(this, lineHeight);
			}
			textLineSpacingAppearance.recycle();
		}
		// Example: appearance A at index 0 and B at index 9 gives A while text is present and B
		// while it is empty.
		emptyTextAppearanceId = ta.getResourceId(9, textAppearanceId);

		// This step comes after both ids are assigned, because updateTextAppearance reads them.
		currentTextAppearance = 0;
		updateTextAppearance();

		ta.recycle();
		// Only a touch handler is attached here. Emptiness follows text through the setText
		// override rather than a text watcher.
		setOnTouchListener(new TouchHandler(1, this));
	}

	@Override
	public Koin getKoin()
	{
		// Returns the global Koin container from KoinJavaComponent, as LocalizationSupport
		// requires.
		return KoinJavaComponent.getKoin();
	}

	public final void setOnDrawableStartClickListener(final View.OnClickListener onDrawableStartClickListener)
	{
		this.onDrawableStartClickListener = onDrawableStartClickListener;
	}

	public final void setOnDrawableEndClickListener(final View.OnClickListener onDrawableEndClickListener)
	{
		this.onDrawableEndClickListener = onDrawableEndClickListener;
	}

	@Nullable
	public final View.OnClickListener getOnDrawableStartClickListener()
	{
		return onDrawableStartClickListener;
	}

	@Nullable
	public final View.OnClickListener getOnDrawableEndClickListener()
	{
		return onDrawableEndClickListener;
	}

	public boolean getValid()
	{
		return valid;
	}

	@Override
	public void setValid(final boolean valid)
	{
		this.valid = valid;
		refreshDrawableState();
	}

	public boolean isError()
	{
		return error;
	}

	@Override
	public void setError(final boolean error)
	{
		this.error = error;
		refreshDrawableState();
	}

	@NonNull
	@Override
	public final int[] onCreateDrawableState(final int extraSpace)
	{
		// Reserves three slots for the three possible merges below. Without them,
		// mergeDrawableStates would have no free room.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 3);
		if (getValid())
		{
			mergeDrawableStates(drawableState, VALID_STATE);
		}
		if (isError())
		{
			mergeDrawableStates(drawableState, ERROR_STATE);
		}
		// This is the custom empty state check
		final CharSequence text = getText();
		// A null or zero-length text is treated as empty.
		final boolean empty = text == null || text.length() == 0;
		if (empty)
		{
			mergeDrawableStates(drawableState, EMPTY_STATE);
		}
		// The appearance follows the same rebuild that adds or drops EMPTY_STATE.
		updateTextAppearance(empty);
		return drawableState;
	}

	/*
	 * Overridden to ensure that compound drawables are also tinted correctly when updating the drawables through methods like TextView.setCompoundDrawables()
	 */
	@Override
	public final void setCompoundDrawablesRelative(@Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom)
	{
		// The array entries, not the parameters, are passed on, so any replacement applyTint makes
		// is what gets set.
		final Drawable[] drawables = new Drawable[]{start, top, end, bottom};
		if (startTintList != null)
		{
			DrawableUtils.applyTint(drawables, startTintList, DrawableUtils.FULL_RANGE);
		}
		if (topTintList != null)
		{
			// The lists apply in start, top, end order; where ranges overlap, the later list is
			// applied last.
			DrawableUtils.applyTint(drawables, topTintList, DrawableUtils.FIRST_ONLY);
		}
		if (endTintList != null)
		{
			DrawableUtils.applyTint(drawables, endTintList, DrawableUtils.THIRD_ONLY);
		}
		super.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
		// Lets new drawables take on the current valid, error and empty states.
		refreshDrawableState();
	}

	@Override
	public final void setTextAppearance(@NonNull final Context context, @StyleRes final int resid)
	{
		// Recorded before super so it already equals resid when the appearance is applied.
		currentTextAppearance = resid;
		super.setTextAppearance(context, resid);
		// An id of 0 skips the extra line-spacing read.
		if (resid != 0)
		{
			final TypedArray textLineSpacingAppearance = getContext().obtainStyledAttributes(resid, StyleableAttrs.TEXT_APPEARANCE);
			setLineSpacing(textLineSpacingAppearance.getDimension(10, getLineSpacingExtra()), textLineSpacingAppearance.getFloat(11, getLineSpacingMultiplier()));        // Note: Starting with API 28 lineHeight is available and can be applied directly to the TextView
			final int lineHeight = textLineSpacingAppearance.getDimensionPixelSize(17, -1);
			if (lineHeight > 0)
			{
				TextViewCompat.setLineSpacingCompat(this, lineHeight);
			}
			textLineSpacingAppearance.recycle();
		}
	}

	@Override
	public final void setText(final CharSequence text, final TextView.BufferType type)
	{
		// Every TextView setText overload ends in this two-argument form, so each text change
		// comes through here. If it is called during the superclass constructor, both ids are
		// still 0 and no appearance is switched.
		super.setText(text, type);
		// Rebuilding state re-evaluates EMPTY_STATE and the normal or empty appearance for the new
		// text.
		refreshDrawableState();
	}

	private void updateTextAppearance()
	{
		final CharSequence text = getText();
		// Uses the same null-or-zero-length test as onCreateDrawableState.
		updateTextAppearance(text == null || text.length() == 0);
	}

	private void updateTextAppearance(final boolean empty)
	{
		@StyleRes
		final int id = empty
					   ? emptyTextAppearanceId
					   : textAppearanceId;
		// The call goes to the one-argument setTextAppearance, which this class does not override.
		if (currentTextAppearance != id)
		{
			setTextAppearance(id);
		}
	}
}
