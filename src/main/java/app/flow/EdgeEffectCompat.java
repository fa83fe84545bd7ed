package app.flow;

import android.os.Build;
import android.widget.EdgeEffect;

import app.widget.EdgeEffectApi31;
import app.widget.EdgeEffectPreApi31;

public abstract class EdgeEffectCompat {
    /**
     * Returns the pull distance of the effect on API 31 and above, otherwise 0.
     *
     * @param edgeEffect the {@link EdgeEffect}
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        // Before API 31 the platform effect exposes no pull distance, so 0 is reported.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0f;
    }

    /**
     * Applies a pull to the effect.
     *
     * @param edgeEffect the {@link EdgeEffect} to update
     * @param deltaDistance change in distance since the last call
     * @param displacement the position of the point initiating the pull
     *
     * @return the consumed part of <code>deltaDistance</code> on API 31 and above,
     * otherwise <code>deltaDistance</code> itself.
     */
    public static float onPullDistance(
            EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        // Older effects take the pull without reporting consumption, so the whole delta counts as
        // consumed.
        EdgeEffectPreApi31.onPull(edgeEffect, deltaDistance, displacement);
        // Emulate the newer API
        return deltaDistance;
    }
}
