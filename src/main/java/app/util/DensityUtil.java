package app.util;

import android.content.res.Resources;
import android.util.TypedValue;

/** Values the bottom sheets read from the resources. */
public final class DensityUtil {
    private DensityUtil() {
    }

    /**
     * How far the window behind a dialog is dimmed when a sheet is fully open: the platform
     * theme's background dim amount (0 to 1).
     */
    public static float getDimAmount(Resources resources) {
        Resources.Theme theme = resources.newTheme();
        theme.applyStyle(android.R.style.Theme_DeviceDefault_Dialog, true);
        TypedValue value = new TypedValue();
        if (theme.resolveAttribute(android.R.attr.backgroundDimAmount, value, true) && value.type == TypedValue.TYPE_FLOAT) {
            return value.getFloat();
        }
        return 0.6f;
    }

    /** The receipt sheet's name for {@link #getDimAmount}: the dim of its window when fully open. */
    public static float getDensity(Resources resources) {
        return getDimAmount(resources);
    }
}
