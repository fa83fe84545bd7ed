/*
 * A button that paints a shadow behind its background, with separate shadow and background
 * settings for the normal, pressed and disabled states read from styled attributes. The
 * constructor builds three ShadowConfigs, where pressed and disabled fall back attribute by
 * attribute to the normal values. It then takes the largest inset per side across the three and
 * wraps each state in a LayerDrawable inside a StateListDrawable. createShadowDrawable reads the
 * four inset fields, so they must be assigned before it runs.
 */
package de.renralia.core.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import app.navigation.ShadowConfig;
import app.navigation.ShadowDrawable;
import appstate.ShadowStyleable;

public class ShadowButton extends LocalizedButton {
    /**
     * The largest inset per side across all three states; every state puts its background at these
     * insets, so the content does not shift when the state changes.
     */
    public final float shadowLeft;
    public final float shadowTop;
    public final float shadowRight;
    public final float shadowBottom;

    public ShadowButton(Context context, AttributeSet attrs) {
        this(context, attrs, 2130969753);
    }

    public ShadowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Placeholder configs, overwritten once the attributes are read.
        ShadowConfig shadow = new ShadowConfig(0f, 0f, 0f, 0, 0f, 255);
        ShadowConfig shadowPressed = new ShadowConfig(0f, 0f, 0f, 0, 0f, 255);
        ShadowConfig shadowDisabled = new ShadowConfig(0f, 0f, 0f, 0, 0f, 255);
        Drawable backgroundPressed;
        Drawable backgroundDisabled;

        setLayerType(LAYER_TYPE_HARDWARE, null);

        TypedArray ta = context.obtainStyledAttributes(attrs, ShadowStyleable.ShadowButton, defStyleAttr, 0);
        Drawable background = null;
        {
            // The normal shadow, read from attribute indices 11, 9, 10, 8 and 7 as radius, dx, dy,
            // colour and corner radius; all three configs pass 224 as the last argument.
            shadow = new ShadowConfig(
                    ta.getDimension(11, 0f),
                    ta.getDimension(9, 0f),
                    ta.getDimension(10, 0f),
                    ta.getColor(8, Color.BLACK),
                    ta.getDimension(7, 0f),
                    224
            );
            background = ta.getDrawable(6);

            shadowPressed = new ShadowConfig(
                    ta.getDimension(17, shadow.radius),
                    ta.getDimension(15, shadow.dx),
                    ta.getDimension(16, shadow.dy),
                    ta.getColor(14, shadow.shadowColor),
                    ta.getDimension(13, shadow.cornerRadius),
                    224
            );
            // Pressed and disabled backgrounds fall back to the normal background, which may
            // itself be null.
            backgroundPressed = ta.getDrawable(12);
            if(backgroundPressed == null) {
                backgroundPressed = background;
            }

            shadowDisabled = new ShadowConfig(
                    ta.getDimension(5, shadow.radius),
                    ta.getDimension(3, shadow.dx),
                    ta.getDimension(4, shadow.dy),
                    ta.getColor(2, shadow.shadowColor),
                    ta.getDimension(1, shadow.cornerRadius),
                    224
            );
            backgroundDisabled = ta.getDrawable(0);
            if(backgroundDisabled == null) {
                backgroundDisabled = background;
            }
        }
        // Recycled after the last read; the array must not be used after this.
        ta.recycle();

        // Example: left insets of 8, 12 and 8 give shadowLeft 12.
        shadowLeft = Math.max(Math.max(
                shadow.insetLeft,
                shadowPressed.insetLeft),
                shadowDisabled.insetLeft);
        shadowRight = Math.max(Math.max(
                shadow.insetRight,
                shadowPressed.insetRight),
                shadowDisabled.insetRight);
        shadowTop = Math.max(Math.max(
                shadow.insetTop,
                shadowPressed.insetTop),
                shadowDisabled.insetTop);
        shadowBottom = Math.max(Math.max(
                shadow.insetBottom,
                shadowPressed.insetBottom),
                shadowDisabled.insetBottom);

        // StateListDrawable uses the first matching entry, so disabled comes first (a disabled
        // press shows the disabled look) and the empty set last as the catch-all.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[] { -android.R.attr.state_enabled},
                createShadowDrawable(shadowDisabled, backgroundDisabled));
        stateListDrawable.addState(new int[] { android.R.attr.state_pressed},
                createShadowDrawable(shadowPressed, backgroundPressed));
        stateListDrawable.addState(new int[] {},
                createShadowDrawable(shadow, background));
        setBackground(stateListDrawable);
    }

    /**
     * The shadow layer is inset by the gap between the overall and this state's inset. Example:
     * shadowLeft 12 with insetLeft 8 gives a shadow inset of 4 and a background inset of 12. Float
     * insets are truncated to int, and a null background becomes a transparent ColorDrawable.
     */
    public final LayerDrawable createShadowDrawable(
            ShadowConfig shadowConfig,
            Drawable background) {
        if (background == null) {
            background = new ColorDrawable(Color.TRANSPARENT);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{
                new ShadowDrawable(shadowConfig),
                background
        });
        layerDrawable.setLayerInset(0,
                (int) (shadowLeft - shadowConfig.insetLeft),
                (int) (shadowTop - shadowConfig.insetTop),
                (int) (shadowRight - shadowConfig.insetRight),
                (int) (shadowBottom - shadowConfig.insetBottom));
        layerDrawable.setLayerInset(1,
                (int) shadowLeft,
                (int) shadowTop,
                (int) shadowRight,
                (int) shadowBottom);
        // Stack mode places the layers by their explicit insets only, without nesting each layer
        // inside the previous layer's padding.
        layerDrawable.setPaddingMode(LayerDrawable.PADDING_MODE_STACK);
        return layerDrawable;
    }
}
