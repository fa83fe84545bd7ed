package shadow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

/**
 * Wraps a background and leaves room around it for a shadow of up to maxShadowSize (the view's
 * own elevation draws the shadow). The shadow falls downward, so the vertical room is half as
 * large again as the horizontal room. With cornerPadding, the room also covers the part of the
 * rounded corners that lies outside the inner rectangle.
 */
public class ShadowDrawable extends DrawableWrapperCompat {
    /** Share of the corner radius left outside a rectangle inset by the radius at 45 degrees. */
    private static final float CORNER_SHARE = (float) (1 - Math.cos(Math.toRadians(45)));

    public final float cornerRadius;
    public final float shadowSize;
    public final float maxShadowSize;
    /** Whether the padding also covers the rounded corners; callers change it before use. */
    public boolean cornerPadding = true;

    public ShadowDrawable(Context context, Drawable drawable, float cornerRadius, float shadowSize, float maxShadowSize) {
        super(drawable);
        this.cornerRadius = cornerRadius;
        this.shadowSize = shadowSize;
        this.maxShadowSize = Math.max(shadowSize, maxShadowSize);
    }

    @Override
    public boolean getPadding(Rect padding) {
        float corner = this.cornerPadding ? this.cornerRadius * CORNER_SHARE : 0f;
        int horizontal = (int) Math.ceil(this.maxShadowSize + corner);
        int vertical = (int) Math.ceil(this.maxShadowSize * 1.5f + corner);
        padding.set(horizontal, vertical, horizontal, vertical);
        return true;
    }

    /** The wrapped background is drawn inside the room left for the shadow. */
    @Override
    protected void onBoundsChange(Rect bounds) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        Rect padding = new Rect();
        getPadding(padding);
        drawable.setBounds(bounds.left + padding.left, bounds.top + padding.top,
                bounds.right - padding.right, bounds.bottom - padding.bottom);
    }
}
