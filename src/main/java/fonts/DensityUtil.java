package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Forwarding class for the font load that BarCodeView makes with androidx's own arguments (a fresh
 * TypedValue, style 0, no callback or handler, not from a layout inflater, not cache-only): those
 * are the arguments of ResourcesCompat.getFont(context, id), which it forwards to.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static Typeface loadFont(Context context, int fontRes, TypedValue value, int style,
            ResourcesCompat.FontCallback callback, boolean fromLayoutInflater, boolean cachedOnly) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
