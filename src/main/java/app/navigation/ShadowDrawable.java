/*
 * Draws a filled rounded rectangle with a paint shadow layer, plus an optional stroke border, from
 * one ShadowConfig. When the bounds change, the drawn shape is shrunk by the config's insets so
 * that the shadow fits inside the bounds, and the same insets are reported as padding. The shrunk
 * integer rectangle also serves as the outline and, until a caller sets its own, as the hotspot
 * bounds. getConstantState wraps this drawable in a kind-0 ShadowConstantState, whose newDrawable
 * hands back this same instance.
 */
package app.navigation;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ShadowDrawable extends Drawable {
    public final RectF bounds;
    public final ShadowConfig config;
    public final float cornerRadius;
    public final Paint fillPaint;
    public final Rect hotspotBounds;
    /**
     * Once setHotspotBounds runs, this stays true, so later bounds changes no longer replace the
     * caller's hotspot with the inset rectangle.
     */
    public boolean hotspotBoundsSet;
    public final Rect insetBounds;
    public final Paint strokePaint;
    /**
     * Kept here because only the fill paint receives alpha; getAlpha and getOutline read this
     * value.
     */
    public int alpha = 255;

    public ShadowDrawable(ShadowConfig shadowDrawableConfig) {
        this.config = shadowDrawableConfig;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded corners of both paints.
        Paint paint = new Paint(1);
        this.fillPaint = paint;
        Paint paint2 = new Paint(1);
        this.strokePaint = paint2;
        this.bounds = new RectF();
        this.insetBounds = new Rect();
        this.hotspotBounds = new Rect();
        paint.setStyle(Paint.Style.FILL);
        paint.setShadowLayer(config.radius, config.dx, config.dy, config.shadowColor);
        paint.setColor(config.shadowShapeColor);
        // The stroke paint is configured only for a positive border size; otherwise it keeps its
        // defaults and draw never uses it.
        if (config.borderSize > 0.0f) {
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setStrokeWidth(config.borderSize);
            paint2.setColor(config.borderColor);
        }
        this.cornerRadius = config.cornerRadius;
    }

    public void draw(final Canvas canvas) {
        final RectF rect = this.bounds;
        float cornerRadius = config.cornerRadius;
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, this.fillPaint);
        if (config.borderSize > 0.0f) {
            float cornerRadius2 = config.cornerRadius;
            canvas.drawRoundRect(rect, cornerRadius2, cornerRadius2, this.strokePaint);
        }
    }

    public ConstantState getConstantState() {
        return new ShadowConstantState(0, this);
    }

    public void getHotspotBounds(Rect outRect) {
        outRect.set(this.hotspotBounds);
    }

    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Uses the truncated inset rectangle so the outline follows the shape rather than the full
     * bounds with their shadow room; the alpha maps 0..255 to 0..1, so 128 gives about 0.5.
     */
    public void getOutline(Outline outline) {
        float cornerRadius = (float)this.cornerRadius;
        outline.setRoundRect(this.insetBounds, cornerRadius);
        outline.setAlpha(getAlpha() / 255.0f);
    }

    public boolean getPadding(Rect rect) {
        // The float insets are truncated here, so an inset of 5.7 becomes 5 pixels of padding
        // while onBoundsChange still pulls the shape in by the full 5.7.
        rect.set((int) config.insetLeft, (int) config.insetTop, (int)config.insetRight, (int)config.insetBottom);
        return true;
    }

    /**
     * For example, bounds (0,0,100,50) with insets left 5, top 10, right 11 and bottom 6 give a
     * shape rectangle of (5,10,89,44).
     */
    public void onBoundsChange(Rect rect) {
        this.bounds.set(rect);
        final RectF bounds = this.bounds;
        bounds.left += config.insetLeft;
        bounds.right -= config.insetRight;
        bounds.top += config.insetTop;
        bounds.bottom -= config.insetBottom;
        final Rect insetBounds = this.insetBounds;
        // The casts truncate toward zero, so fractional edges are rounded in insetBounds but not
        // in the float rectangle that draw uses.
        insetBounds.set((int)bounds.left, (int)bounds.top, (int)bounds.right, (int)bounds.bottom);
        if (!this.hotspotBoundsSet) {
            this.hotspotBounds.set(this.insetBounds);
        }
    }

    /**
     * Only the fill paint takes the new alpha; the border stroke keeps the alpha of borderColor.
     */
    public void setAlpha(int n) {
        this.alpha = n;
        this.fillPaint.setAlpha(n);
    }

    public int getAlpha() {
        return this.alpha;
    }

    /**
     * The filter applies to the fill and its shadow layer only, not to the border stroke.
     */
    public void setColorFilter(ColorFilter colorFilter) {
        this.fillPaint.setColorFilter(colorFilter);
    }

    public void setHotspotBounds(int left, int top, int right, int bottom) {
        this.hotspotBoundsSet = true;
        this.hotspotBounds.set(left, top, right, bottom);
    }
}
