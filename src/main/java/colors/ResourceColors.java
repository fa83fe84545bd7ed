package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Forwarding class for the color lookup that BarCodeView makes: ContextCompat.getColor. */
public final class ResourceColors {
    private ResourceColors() {
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
