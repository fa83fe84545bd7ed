package app.flow;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads a drawable resource for a context (vector drawables included), as the bindings use it.
 * Resource 0 is "no drawable": the bindings pass it while their item is not set.
 */
public final class ContextDrawables {

	private ContextDrawables() {
	}

	public static Drawable getDrawable(Context context, int resId) {
		if (resId == 0) {
			return null;
		}
		return AppCompatResources.getDrawable(context, resId);
	}
}
