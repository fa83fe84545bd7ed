/*
 * Holds the attribute id arrays that the localized text views pass to obtainStyledAttributes, one
 * per view kind plus one for a text appearance. The returned TypedArray answers at the index an
 * attribute has in its array. The platform textAppearance comes first in every view array, at
 * index 0. EDIT_TEXT_BUTTON repeats EDIT_TEXT's ten entries and adds localizedTextKey at index 10,
 * so the indices it shares with EDIT_TEXT stay the same. localizedTextKey is index 7 in TEXT_VIEW
 * and index 6 in BUTTON.
 */
package appstate;

import de.renralia.R;

/**
 * The attributes that the localized text views read, as obtainStyledAttributes takes them: each
 * array ascending by id, android attributes first. The views read them by index, so the order of
 * each array is fixed.
 */
public final class StyleableAttrs {

    /**
     * No instances are made. Adding an attribute shifts the index of every entry after it: for
     * example, one inserted before lineHeight in TEXT_APPEARANCE moves lineHeight from 17 to 18,
     * and every reader of that index must follow.
     */
    private StyleableAttrs() {
    }

    /** Line spacing of a text appearance: 10 lineSpacingExtra, 11 lineSpacingMultiplier, 17 lineHeight. */
    public static final int[] TEXT_APPEARANCE = {
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.lineSpacingExtra,
            android.R.attr.lineSpacingMultiplier,
            android.R.attr.textAllCaps,
            android.R.attr.fontFamily,
            android.R.attr.elegantTextHeight,
            android.R.attr.letterSpacing,
            android.R.attr.fontFeatureSettings,
            android.R.attr.lineHeight,
    };

    /** LocalizedTextView. */
    public static final int[] TEXT_VIEW = {
            android.R.attr.textAppearance,
            R.attr.localizedCopyLabel,
            R.attr.localizedDrawableBottom,
            R.attr.localizedDrawableEnd,
            R.attr.localizedDrawableStart,
            R.attr.localizedDrawableTint,
            R.attr.localizedDrawableTop,
            R.attr.localizedTextKey,
            R.attr.localizedClickFunction,
            R.attr.localizedAntiAlias,
    };

    /** LocalizedEditText. */
    public static final int[] EDIT_TEXT = {
            android.R.attr.textAppearance,
            R.attr.localizedDrawableBottom,
            R.attr.localizedDrawableEnd,
            R.attr.localizedDrawableEndTint,
            R.attr.localizedDrawableStart,
            R.attr.localizedDrawableTopTint,
            R.attr.localizedDrawableStartTint,
            R.attr.localizedDrawableTop,
            R.attr.localizedHintKey,
            R.attr.localizedEmptyTextAppearance,
    };

    /** LocalizedEditTextButton: the edit text's attributes and a text key. */
    public static final int[] EDIT_TEXT_BUTTON = {
            android.R.attr.textAppearance,
            R.attr.localizedDrawableBottom,
            R.attr.localizedDrawableEnd,
            R.attr.localizedDrawableEndTint,
            R.attr.localizedDrawableStart,
            R.attr.localizedDrawableTopTint,
            R.attr.localizedDrawableStartTint,
            R.attr.localizedDrawableTop,
            R.attr.localizedHintKey,
            R.attr.localizedEmptyTextAppearance,
            R.attr.localizedTextKey,
    };

    /** LocalizedButton. */
    public static final int[] BUTTON = {
            android.R.attr.textAppearance,
            R.attr.localizedDrawableBottom,
            R.attr.localizedDrawableEnd,
            R.attr.localizedDrawableStart,
            R.attr.localizedDrawableTint,
            R.attr.localizedDrawableTop,
            R.attr.localizedTextKey,
    };
}
