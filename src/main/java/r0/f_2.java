package r0;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Forwarding class for the compiled helper that app.logcat.ViewUtils calls for a color state list
 * resource (tint lists and text colors of the localized views): AppCompatResources, as ViewUtils
 * takes drawables.
 */
public final class f_2 {
    private f_2() {
    }

    public static ColorStateList b(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
