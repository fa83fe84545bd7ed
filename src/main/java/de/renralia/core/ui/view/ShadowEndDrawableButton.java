/*
 * An end-aligned button that draws its text and end drawable centred in the content area. Gravity
 * puts the content at the end. onDraw measures the displayed text, the end drawable and the
 * padding between them, then shifts the canvas back by half of the leftover width. Example: 260 px
 * of content width with 100 px of text, a 24 px drawable and 8 px of padding leaves 128 px, so LTR
 * shifts by -64.
 */
package de.renralia.core.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;

public final class ShadowEndDrawableButton extends ShadowButton {
    public ShadowEndDrawableButton(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs, 2130969753);
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int contentWidth = getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        float textWidth = 0f;
        
        // Measures the transformed text, as it is drawn, and falls back to the raw text when the
        // transformation returns null.
        TransformationMethod transformationMethod = getTransformationMethod();
        CharSequence text;
        if(transformationMethod == null) {
            text = getText();
        } else {
            text = transformationMethod.getTransformation(getText(), this);
            if(text == null) {
                text = getText();
            }
        }
        textWidth = getPaint().measureText(text.toString());
        
        Drawable[] compoundDrawablesRelative = getCompoundDrawablesRelative();
        int contentPadding = 0;
        int contentDrawableWidth = 0;
        // Index 2 of the relative array is the end drawable.
        Drawable drawableEnd = compoundDrawablesRelative[2];
        if(drawableEnd != null) {
            contentDrawableWidth += drawableEnd.getIntrinsicWidth();
        }
        // The drawable padding counts only when text and drawable both take up space.
        if(textWidth > 0f && drawableEnd != null) {
            contentPadding += getCompoundDrawablePadding();
        }
        float contentOverlap = contentWidth - (textWidth + contentDrawableWidth + contentPadding);
        // In RTL the end lies on the left, so the content moves right instead.
        float shift = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? contentOverlap / 2f : -contentOverlap / 2f;
        // Saving and restoring keeps the translation from affecting later drawing.
        int saveCount = canvas.save();
        canvas.translate(shift, 0f); // moves the end-aligned text and drawable back to the center
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
