/*
 * Builds a lookup array indexed by GuideId ordinal in which WASH maps to 1 and every other
 * constant maps to 0.
 */
package app.settings;

import app.settings.model.GuideId;

// Maps GuideId ordinals to switch case labels
public abstract class GuideIdOrdinals {
    public static final int[] $SwitchMap$app$settings$model$GuideId;

    static {
        int[] ordinals = new int[GuideId.values().length];
        try {
            ordinals[GuideId.WASH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$settings$model$GuideId = ordinals;
    }
}
