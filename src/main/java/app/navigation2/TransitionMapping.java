/*
 * Lookup table from SlideMode ordinals to the case numbers 1 to 3 used when switching over
 * SlideMode; unlisted ordinals stay 0. Each assignment catches NoSuchFieldError, so a constant
 * missing at run time leaves its slot at 0 instead of failing class initialisation.
 */
package app.navigation2;

import slideanim.SlideMode;

public abstract class TransitionMapping {
    public static final int[] $SwitchMap$app$transition$TransitionAnimation;

    static {
        int[] iArr = new int[SlideMode.values().length];
        try {
            iArr[SlideMode.SLIDE_IN_RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[SlideMode.SLIDE_IN_TOP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[SlideMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$transition$TransitionAnimation = iArr;
    }
}
