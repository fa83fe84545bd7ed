/*
 * Immutable shadow and border settings for a rounded-rectangle shadow drawable, plus four insets
 * derived once in the full constructor. The short constructor fills defaults through a bitmask,
 * always leaves shape colour and border off, and then delegates to the full one. equals and
 * hashCode use only the eight given values; because the insets follow from those values, equal
 * configs also have equal insets.
 */
package app.navigation;

import app.camera.wrapper.StringBuilderUtils;


public final class ShadowConfig {
    public final int borderColor;
    public final float borderSize;
    public final float cornerRadius;
    public final float dx;
    public final float dy;
    /**
     * The insets are how far ShadowDrawable pulls the shape in from each edge of its bounds to
     * leave room for the shadow.
     */
    public final float insetBottom;
    public final float insetLeft;
    public final float insetRight;
    public final float insetTop;
    public final float radius;
    public final int shadowColor;
    public final int shadowShapeColor;

    // Each set bit in defaults replaces the matching argument with its default value
    public ShadowConfig(float radius, float dx, float dy, int shadowColor, float cornerRadius, int defaults) {
        // For example, defaults = 9 sets bits 1 and 8, so radius becomes 0 and shadowColor
        // -16777216, while dx, dy and cornerRadius keep the passed values; bits above 0x10 are
        // ignored. The trailing values are shadowShapeColor 0, borderSize -1 and borderColor 0,
        // and a borderSize that is not positive makes ShadowDrawable skip the stroke entirely.
        this((defaults & 1) != 0 ? 0.0F : radius, (defaults & 2) != 0 ? 0.0F : dx, (defaults & 4) != 0 ? 0.0F : dy,
                (defaults & 8) != 0 ? -16777216 : shadowColor, (defaults & 0x10) != 0 ? 0.0F : cornerRadius, 0, -1.0F, 0);
    }

    public ShadowConfig(float radius, float dx, float dy, int shadowColor, float cornerRadius, int shadowShapeColor, float borderSize, int borderColor) {
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
        this.shadowColor = shadowColor;
        this.cornerRadius = cornerRadius;
        this.shadowShapeColor = shadowShapeColor;
        this.borderSize = borderSize;
        this.borderColor = borderColor;
        // Each inset is the radius shifted by the offset toward that side and clamped at zero:
        // radius 8, dx 3, dy -2 gives left 5, right 11, top 10, bottom 6, while an offset larger
        // than the radius, such as dx 10, gives insetLeft 0 rather than -2.
        this.insetLeft = (float)Math.max(-dx + radius, 0);
        this.insetRight = (float)Math.max(dx + radius, 0.0f);
        this.insetTop = (float)Math.max(-dy + radius, 0);
        this.insetBottom = (float)Math.max(dy + radius, 0.0f);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowConfig)) {
            return false;
        }
        ShadowConfig ShadowConfig = (ShadowConfig) other;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which matches the Float.hashCode values used in hashCode.
        return Float.compare(this.radius, ShadowConfig.radius) == 0
                && Float.compare(this.dx, ShadowConfig.dx) == 0
                && Float.compare(this.dy, ShadowConfig.dy) == 0
                && this.shadowColor == ShadowConfig.shadowColor
                && Float.compare(this.cornerRadius, ShadowConfig.cornerRadius) == 0
                && this.shadowShapeColor == ShadowConfig.shadowShapeColor
                && Float.compare(this.borderSize, ShadowConfig.borderSize) == 0
                && this.borderColor == ShadowConfig.borderColor;
    }

    public final int hashCode() {
        // Combines the same eight fields that equals compares, in declaration order of the
        // constructor arguments, with a factor of 31 at each stage; the derived insets are left
        // out.
        int hashCode =
                StringBuilderUtils.hashStep(
                        this.shadowColor,
                        (Float.hashCode(this.dy) + ((Float.hashCode(this.dx) + (Float.hashCode(this.radius) * 31)) * 31)) * 31,
                        31);
        return Integer.hashCode(this.borderColor)
                + ((Float.hashCode(this.borderSize)
                + StringBuilderUtils.hashStep(
                this.shadowShapeColor, (Float.hashCode(this.cornerRadius) + hashCode) * 31, 31))
                * 31);
    }

    public final String toString() {
        return "ShadowDrawableConfiguration(radius="
                + this.radius
                + ", dx="
                + this.dx
                + ", dy="
                + this.dy
                + ", shadowColor="
                + this.shadowColor
                + ", cornerRadius="
                + this.cornerRadius
                + ", shadowShapeColor="
                + this.shadowShapeColor
                + ", borderSize="
                + this.borderSize
                + ", borderColor="
                + this.borderColor
                + ")";
    }
}
