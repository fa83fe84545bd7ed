/*
 * A frame that hosts an inflated CardView and paints a state-dependent shadow as its own
 * background. The normal, pressed and disabled shadows come from styled attributes, and pressed
 * and disabled fall back to the normal values. All three share the card's corner radius. The
 * largest inset per side places each state's shadow layer, and views added with a width and height
 * are forwarded into the card.
 */
package de.renralia.core.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.navigation.ShadowConfig;
import app.navigation.ShadowDrawable;
import appstate.ShadowStyleable;

public final class ShadowCardView extends FrameLayout {
    public final float shadowLeft;
    public final float shadowTop;
    public final float shadowRight;
    public final float shadowBottom;
    /**
     * The inflated card; it receives the views passed to the width-and-height addView overload.
     */
    public final CardView cardView;

    public ShadowCardView(Context context, AttributeSet attrs) {
        super(context, attrs, 2130969754);
        ShadowConfig shadow = new ShadowConfig(0f, 0f, 0f, 0, 0f, 255);
        ShadowConfig shadowPressed = new ShadowConfig(0f, 0f, 0f, 0, 0f, 255);
        ShadowConfig shadowDisabled = new ShadowConfig(0f, 0f, 0f, 0, 0f, 255);

        setLayerType(LAYER_TYPE_HARDWARE, null);
        // Inflated unattached and added through the single-argument addView, which the override
        // below does not intercept, so the card becomes this frame's own child.
        cardView = (CardView) LayoutInflater.from(context).inflate(2131558633, this, false);
        addView(cardView);

        TypedArray ta = context.obtainStyledAttributes(attrs, ShadowStyleable.ShadowCardView, 2130969754, 0);
        // One corner radius serves the card and all three shadows; there is no per-state corner
        // attribute.
        float cornerRadius = ta.getDimension(1, 0f);
        cardView.setRadius(cornerRadius);

        shadow = new ShadowConfig(
                ta.getDimension(9, 0f),
                ta.getDimension(7, 0f),
                ta.getDimension(8, 0f),
                ta.getColor(6, Color.BLACK),
                cornerRadius,
                224
        );
        shadowPressed = new ShadowConfig(
                ta.getDimension(13, shadow.radius),
                ta.getDimension(11, shadow.dx),
                ta.getDimension(12, shadow.dy),
                ta.getColor(10, shadow.shadowColor),
                cornerRadius,
                224
        );
        shadowDisabled = new ShadowConfig(
                ta.getDimension(5, shadow.radius),
                ta.getDimension(3, shadow.dx),
                ta.getDimension(4, shadow.dy),
                ta.getColor(2, shadow.shadowColor),
                cornerRadius,
                224
        );
        // Without the attribute the card keeps the background from its layout.
        ColorStateList backgroundTintList = ta.getColorStateList(0);
        if (backgroundTintList != null) {
            cardView.setCardBackgroundColor(backgroundTintList);
        }
        ta.recycle();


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

        StateListDrawable stateListDrawable = new StateListDrawable();
        // Disabled first, because the first matching entry wins; the empty set is the catch-all.
        stateListDrawable.addState(new int[] { -android.R.attr.state_enabled}, createShadowDrawable(shadowDisabled));
        stateListDrawable.addState(new int[] { android.R.attr.state_pressed}, createShadowDrawable(shadowPressed));
        stateListDrawable.addState(new int[] {}, createShadowDrawable(shadow));
        setBackground(stateListDrawable);
    }

    /**
     * Holds a single shadow layer, since the card draws the content. Example: shadowTop 10 with
     * insetTop 6 insets the layer by 4; the float difference is truncated to int.
     */
    public final LayerDrawable createShadowDrawable(ShadowConfig shadowConfig) {
        ShadowDrawable shadowDrawable = new ShadowDrawable(shadowConfig);
        LayerDrawable layerDrawable = new LayerDrawable(new ShadowDrawable[]{
                shadowDrawable
        });
        layerDrawable.setLayerInset(0,
                (int) (shadowLeft - shadowConfig.insetLeft),
                (int) (shadowTop - shadowConfig.insetTop),
                (int) (shadowRight - shadowConfig.insetRight),
                (int) (shadowBottom - shadowConfig.insetBottom));
        layerDrawable.setPaddingMode(LayerDrawable.PADDING_MODE_STACK);
        return layerDrawable;
    }

    /**
     * Only this overload is redirected into the card; other addView forms still add to the frame
     * itself.
     */
    @Override
    public final void addView(@NonNull View child, int width, int height) {
        cardView.addView(child, width, height);
    }
}
