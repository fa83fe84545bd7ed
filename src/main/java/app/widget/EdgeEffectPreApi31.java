package app.widget;

import android.widget.EdgeEffect;

/** The pull call that EdgeEffect has before API 31 (app.flow.EdgeEffectCompat). */
public final class EdgeEffectPreApi31 {
    private EdgeEffectPreApi31() {
    }

    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
