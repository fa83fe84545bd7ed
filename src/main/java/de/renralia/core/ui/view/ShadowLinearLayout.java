/*
 * A linear layout whose background is a ShadowDrawable built from eight styled attributes.
 * setBorderColor copies the current config with a new last value, the colour resolved from a
 * resource, and installs a fresh drawable, so the config is replaced rather than changed.
 */
package de.renralia.core.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.navigation.ShadowConfig;
import app.navigation.ShadowDrawable;
import appstate.ShadowStyleable;

public final class ShadowLinearLayout extends LinearLayoutCompat {
    /**
     * Replaced in the constructor and on each setBorderColor call.
     */
    public ShadowConfig shadow = new ShadowConfig(0f, 0f, 0f, 0, 0f, 255);

    public ShadowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setLayerType(LAYER_TYPE_HARDWARE, null);

        TypedArray ta = context.obtainStyledAttributes(attrs, ShadowStyleable.ShadowLinearLayout, 0, 0);
        // Defaults: no shadow size, a black shadow, a white shape colour, border size -1 and a
        // transparent last colour.
        shadow = new ShadowConfig(
                ta.getDimension(6, 0f),
                ta.getDimension(4, 0f),
                ta.getDimension(5, 0f),
                ta.getColor(3, Color.BLACK),
                ta.getDimension(2, 0f),
                ta.getColor(7, Color.WHITE),
                ta.getDimension(1, -1f),
                ta.getColor(0, Color.TRANSPARENT)
        );
        ta.recycle();

        setBackground(new ShadowDrawable(shadow));
    }

    /**
     * Resource id 0 is never a valid colour, so it is ignored. Any other id replaces the config
     * and installs a new drawable, because the old drawable was built from the previous config.
     */
    public final void setBorderColor(@ColorRes int resId) {
        if(resId == 0) {
            return;
        }
        shadow = new ShadowConfig(shadow.radius,
                shadow.dx,
                shadow.dy,
                shadow.shadowColor,
                shadow.cornerRadius,
                shadow.shadowShapeColor,
                shadow.borderSize,
                getContext().getColor(resId));
        setBackground(new ShadowDrawable(shadow));
    }
}
