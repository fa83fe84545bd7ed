/*
 * Holds the attribute id arrays that the shadowed views pass to obtainStyledAttributes. Each
 * attribute's value comes back at its position in the array it was read with. The arrays are
 * independent, so one attribute sits at different indices: shadowNormalColor is index 6 in
 * ShadowCardView, 3 in ShadowLinearLayout and 8 in ShadowButton.
 */
package appstate;

import de.renralia.R;

/**
 * Attributes of the shadowed views, ascending by id: a normal, a pressed and a disabled shadow
 * (colour, dx, dy, radius), with corner radius and background per state where the view has them.
 */
public final class ShadowStyleable {

    /**
     * No instances are made; the arrays are read as static fields.
     */
    private ShadowStyleable() {
    }

    /**
     * Fourteen entries: the platform backgroundTint at index 0, one corner radius for all states,
     * then the disabled, normal and pressed shadows at four entries each.
     */
    public static final int[] ShadowCardView = {
            android.R.attr.backgroundTint,
            R.attr.shadowCornerRadius,
            R.attr.shadowDisabledColor,
            R.attr.shadowDisabledDx,
            R.attr.shadowDisabledDy,
            R.attr.shadowDisabledRadius,
            R.attr.shadowNormalColor,
            R.attr.shadowNormalDx,
            R.attr.shadowNormalDy,
            R.attr.shadowNormalRadius,
            R.attr.shadowPressedColor,
            R.attr.shadowPressedDx,
            R.attr.shadowPressedDy,
            R.attr.shadowPressedRadius,
    };

    /**
     * Eight entries: only the normal shadow, plus a border colour and size and a fill colour at
     * index 7.
     */
    public static final int[] ShadowLinearLayout = {
            R.attr.shadowBorderColor,
            R.attr.shadowBorderSize,
            R.attr.shadowCornerRadius,
            R.attr.shadowNormalColor,
            R.attr.shadowNormalDx,
            R.attr.shadowNormalDy,
            R.attr.shadowNormalRadius,
            R.attr.shadowFillColor,
    };

    /**
     * Eighteen entries, six per state, with background and corner radius per state: disabled at 0
     * to 5, normal at 6 to 11, pressed at 12 to 17.
     */
    public static final int[] ShadowButton = {
            R.attr.shadowDisabledBackground,
            R.attr.shadowDisabledCornerRadius,
            R.attr.shadowDisabledColor,
            R.attr.shadowDisabledDx,
            R.attr.shadowDisabledDy,
            R.attr.shadowDisabledRadius,
            R.attr.shadowNormalBackground,
            R.attr.shadowNormalCornerRadius,
            R.attr.shadowNormalColor,
            R.attr.shadowNormalDx,
            R.attr.shadowNormalDy,
            R.attr.shadowNormalRadius,
            R.attr.shadowPressedBackground,
            R.attr.shadowPressedCornerRadius,
            R.attr.shadowPressedColor,
            R.attr.shadowPressedDx,
            R.attr.shadowPressedDy,
            R.attr.shadowPressedRadius,
    };
}
