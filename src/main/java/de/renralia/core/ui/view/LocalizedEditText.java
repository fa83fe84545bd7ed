/*
 * Edit text that takes a localized hint, tints compound drawables with up to three color lists,
 * and switches between a normal and an empty-text appearance. The constructor reads its attributes
 * and stores both appearance ids. It then applies the matching appearance and finally attaches a
 * text watcher and a touch handler, each given this view. The valid, error and empty conditions
 * become custom drawable states in onCreateDrawableState, and the appearance is re-chosen there
 * too. As a result, setValid, setError and setCompoundDrawablesRelative all reach that choice
 * through refreshDrawableState.
 */
package de.renralia.core.ui.view;

import org.koin.java.KoinJavaComponent;

import app.navigation.EmptyStateTextWatcher;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import appstate.StyleableAttrs;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * This EditText is a simple EditText which is compatible with {@link LocalizationSupport}
 * and handle the attributes of the newly introduced style-able attrs for this component.
 */
public class LocalizedEditText extends AppCompatEditText implements LocalizationSupport, StateListener
{
	/**
	 * These are single-entry state sets. onCreateDrawableState merges each one only while its
	 * condition holds, so at most three are added.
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
	 * The three lists are applied by setCompoundDrawablesRelative in start, top, end order. If any
	 * of them is non-null, the constructor makes one DrawableUtils call without new drawables.
	 */
	public final ColorStateList startTintList;
	public final ColorStateList topTintList;
	public final ColorStateList endTintList;
	/**
	 * These are the appearances for non-empty and empty text. Example: index 0 set to appearance A
	 * with index 9 unset gives A for both, so emptiness never changes the look. When both resolve
	 * to 0, nothing is ever applied.
	 */
	@StyleRes
	public final int textAppearanceId, emptyTextAppearanceId;

	/**
	 * Change these through setValid and setError, which refresh drawable state; assigning the
	 * public fields directly skips that refresh.
	 */
	public boolean valid, error;
	/**
	 * Holds the id last passed to the two-argument setTextAppearance override. Resetting it to 0
	 * makes updateTextAppearance apply the chosen id, unless that id is itself 0.
	 */
	public int currentTextAppearance;

	/**
	 * This class only stores and returns these listeners; nothing in it invokes them.
	 */
	@Nullable
	public View.OnClickListener onDrawableStartClickListener, onDrawableEndClickListener;

	public LocalizedEditText(@NonNull final Context context, @Nullable final AttributeSet attrs)
	{
		super(context, attrs, 2130969056);
		// The same fixed default style attribute goes to super and to this lookup, with a fixed
		// default style resource as the final fallback.
		final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.EDIT_TEXT, 2130969056, 2132083756);
		// Outside the layout editor, a localized hint replaces the XML hint when one is found.
		if (!isInEditMode())
		{
			final String hintAttribute = getLocalizedAttribute(ta, 8);
			if (hintAttribute != null)
			{
				setHint(hintAttribute);
			}
		}
		startTintList = ViewUtils.getColorStateList(6, context, ta);
		topTintList = ViewUtils.getColorStateList(5, context, ta);
		endTintList = ViewUtils.getColorStateList(3, context, ta);
		// Any one of the three lists is enough to trigger the call. It follows all three
		// assignments so that the tinting override can see them.
		if (startTintList != null || topTintList != null || endTintList != null)
		{
			DrawableUtils.setCompoundDrawablesPreserving(this, null, null, null, null, 15);
		}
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

		// The id is kept in a field because updateTextAppearance reapplies it later whenever text
		// becomes non-empty.
		textAppearanceId = ta.getResourceId(0, 0);
		if (textAppearanceId != 0)
		{
			final TypedArray textLineSpacingAppearance = getContext().obtainStyledAttributes(textAppearanceId, StyleableAttrs.TEXT_APPEARANCE);
			setLineSpacing(textLineSpacingAppearance.getDimension(10, getLineSpacingExtra()), textLineSpacingAppearance.getFloat(11, getLineSpacingMultiplier()));        // Note: Starting with API 28 lineHeight is available and can be applied directly to the TextView
			final int lineHeight = textLineSpacingAppearance.getDimensionPixelSize(17, -1);
			if (lineHeight > 0)
			{
				TextViewCompat.setLineSpacingCompat(this, lineHeight);
			}
			textLineSpacingAppearance.recycle();
		}
		// The default is the normal id, so an absent index 9 leaves empty text looking the same as
		// filled text.
		emptyTextAppearanceId = ta.getResourceId(9, textAppearanceId);

		// This step must follow both id assignments, because updateTextAppearance reads them.
		// Starting from 0 forces the first non-zero choice to be applied.
		currentTextAppearance = 0;
		updateTextAppearance();

		// Recycled only after the last read, at index 9 above.
		ta.recycle();
		// Attached last, after every field is assigned. A callback into this view from here on
		// therefore sees complete state.
		addTextChangedListener(new EmptyStateTextWatcher(this));
		// LocalizedEditTextButton passes 1 here where this view passes 0.
		setOnTouchListener(new TouchHandler(0, this));
	}

	@Override
	public Koin getKoin()
	{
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
		// Three extra slots are reserved because up to three single-entry sets are merged below.
		// mergeDrawableStates writes into free trailing slots and would run out of room without
		// them.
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
		// A null or zero-length text counts as empty, for example after the last character is
		// deleted.
		final boolean empty = text == null || text.length() == 0;
		if (empty)
		{
			mergeDrawableStates(drawableState, EMPTY_STATE);
		}
		// Choosing the appearance during each state rebuild ties it to the same
		// refreshDrawableState calls that add or drop EMPTY_STATE.
		updateTextAppearance(empty);
		return drawableState;
	}

	/*
	 * Overridden to ensure that compound drawables are also tinted correctly when updating the drawables through methods like TextView.setCompoundDrawables()
	 */
	@Override
	public final void setCompoundDrawablesRelative(@Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom)
	{
		// The array entries, not the parameters, reach super, so whatever applyTint leaves in each
		// slot is what gets set.
		final Drawable[] drawables = new Drawable[]{start, top, end, bottom};
		if (startTintList != null)
		{
			DrawableUtils.applyTint(drawables, startTintList, DrawableUtils.FULL_RANGE);
		}
		if (topTintList != null)
		{
			// FIRST_ONLY and THIRD_ONLY limit applyTint to part of the array. Because the lists
			// run in start, top, end order, the later list is applied last wherever ranges
			// overlap.
			DrawableUtils.applyTint(drawables, topTintList, DrawableUtils.FIRST_ONLY);
		}
		if (endTintList != null)
		{
			DrawableUtils.applyTint(drawables, endTintList, DrawableUtils.THIRD_ONLY);
		}
		super.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
		// Lets new drawables pick up the valid, error and empty states and re-runs the appearance
		// choice.
		refreshDrawableState();
	}

	@Override
	public void setInputType(final int type)
	{
		super.setInputType(type);
		// Resetting makes the update below reapply the current appearance after the input type
		// change, unless the chosen id is 0. If this runs before the ids are assigned, both are
		// still 0 and nothing is applied.
		currentTextAppearance = 0;
		updateTextAppearance();
	}

	@Override
	public final void setTextAppearance(@NonNull final Context context, @StyleRes final int resid)
	{
		// Recorded before super so the field already equals resid while the superclass applies it.
		currentTextAppearance = resid;
		super.setTextAppearance(context, resid);
		// An id of 0 skips the line-spacing re-read, just as in the constructor.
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

	private void updateTextAppearance()
	{
		final CharSequence text = getText();
		// Computes emptiness the same way onCreateDrawableState does, for callers outside a state
		// rebuild.
		updateTextAppearance(text == null || text.length() == 0);
	}

	private void updateTextAppearance(final boolean empty)
	{
		@StyleRes
		final int id = empty
					   ? emptyTextAppearanceId
					   : textAppearanceId;
		// Applies only when the id differs from currentTextAppearance. The call goes to the
		// one-argument setTextAppearance, which this class does not override.
		if (currentTextAppearance != id)
		{
			setTextAppearance(id);
		}
	}
}
