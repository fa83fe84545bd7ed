/*
 * A chip that can take its text from a localized attribute at index 0, and that installs
 * close-icon and checked-change handlers bound to itself.
 */
package de.renralia.core.ui.view;

import app.navigation.CheckedChangeHandler;
import app.navigation.ClickHandler;
import app.navigation.LocalizedChip;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import res.Styleables;

public final class ChipFilter extends LocalizedChip {

    public static final int DEFAULT_TEXT_INDEX = 0;

    public ChipFilter(Context ctx, AttributeSet attrs) {
        super(ctx, attrs, 2130968802);

        TypedArray a = ctx.obtainStyledAttributes(attrs, Styleables.CHIP_FILTER, 2130968802, 0);


        // In the layout editor the localized lookup is skipped, and the chip keeps whatever text
        // the superclass constructor gave it.
        if (!this.isInEditMode()) {
            String text = this.getLocalizedAttribute(a, DEFAULT_TEXT_INDEX);
            if (text != null) {
                this.setText(text);
            }
        }


        a.recycle();

        this.setOnCloseIconClickListener(new ClickHandler(0, this));
        this.setOnCheckedChangeListener(new CheckedChangeHandler(0, this));
    }
}
