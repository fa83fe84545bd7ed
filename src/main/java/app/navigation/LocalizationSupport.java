/*
 * Mixin for TextView subclasses that resolves localization keys or string resource ids through a
 * LocalizationManager taken from Koin, then sets the result as text or hint. Every default method
 * that sets text or a hint casts `this` to TextView, so an implementer that is not a TextView
 * throws ClassCastException on those calls. The interface also carries two static helpers that
 * scale a dp cubic curve to pixels and append it to a Path.
 */
package app.navigation;

import android.content.res.TypedArray;
import android.widget.TextView;

import app.di2.AppQualifiers;
import app.localize.LocalizationManager;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;

import java.util.Arrays;

public interface LocalizationSupport extends KoinComponent {

    default void setHintLocalizationKey(String key) {
        ((TextView) this).setHint(getLocalizer().format(key, new Object[0]));
    }

    default void setLocalizationKey(String key) {
        ((TextView) this).setText(getLocalizer().format(key, new Object[0]));
    }

    default void setHintLocalizationKey(int id) {
        ((TextView) this).setHint(getLocalizedString(id, new Object[0]));
    }

    default void setLocalizationKey(int id) {
        ((TextView) this).setText(getLocalizedString(id, new Object[0]));
    }

    default String getLocalizedAttribute(TypedArray array, int valueIndex) {
        // An absent attribute gives null; a present one is treated as a key and formatted through
        // the localizer.
        String loc = array.getString(valueIndex);
        if (loc != null) {
            return getLocalizer().format(loc, new Object[0]);
        }
        return null;
    }

    default String getLocalizedString(int key, Object... args) {
        // Id 0 returns an empty string without touching the localizer; the varargs are passed on
        // as a copy.
        return key != 0 ? getLocalizer().getString(key, Arrays.copyOf(args, args.length)) : "";
    }

    /**
     * Resolved from the "SCOPE_NETWORK" Koin scope on every call rather than cached, so that scope
     * must exist before any localized text is set.
     */
    default LocalizationManager getLocalizer() {
        Koin koin = getKoin();
        StringQualifier qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
        Class<LocalizationManager> type = LocalizationManager.class;
        return (LocalizationManager) koin.getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /**
     * A relative cubic curve given in dp (dx1, dy1, dx2, dy2, dx, dy) converted to pixels for this
     * context's density.
     */
    static float[] buildCurve(android.content.Context context, float[] curveDp) {
        float[] curve = new float[curveDp.length];
        for (int i = 0; i < curveDp.length; i++) {
            curve[i] = app.core.NavigationHelper.dpToPixels(context, curveDp[i]);
        }
        return curve;
    }

    /** Appends a relative cubic curve (dx1, dy1, dx2, dy2, dx, dy in pixels) to path. */
    static void appendCurve(android.graphics.Path path, float[] curve) {
        // The curve array needs at least six entries.
        path.rCubicTo(curve[0], curve[1], curve[2], curve[3], curve[4], curve[5]);
    }
}
