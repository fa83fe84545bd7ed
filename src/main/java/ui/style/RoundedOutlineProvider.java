/*
 * Gives a view a rounded-rectangle outline of its full size, with the corner radius taken from the
 * parent's ShadowDrawable background. A parent that is not a View, or has another background,
 * yields radius 0 and so a plain rectangle.
 */
package ui.style;

import app.navigation.ShadowDrawable;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    @Override
    public final void getOutline(View view, Outline outline) {
        Object parent = view.getParent();
        View parentView = null;
        if (parent instanceof View) {
            parentView = (View) parent;
        }

        Drawable parentBackground = null;
        if (parentView != null) {
            parentBackground = parentView.getBackground();
        }
        float parentBackgroundCornerRadius = 0.0F;
        if (parentBackground instanceof ShadowDrawable) {
            parentBackgroundCornerRadius = ((ShadowDrawable)parentBackground).cornerRadius;
        }

        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), parentBackgroundCornerRadius);
    }
}
