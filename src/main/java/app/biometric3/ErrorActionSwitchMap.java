/*
 * Lookup table from ErrorAction ordinals to switch labels 1 to 4 for NOTHING, RESTART, RESET_APP
 * and RETRY; any other constant keeps 0 and falls to a switch's default branch. Each
 * NoSuchFieldError catch lets the table load even if a listed constant is absent at runtime.
 */
package app.biometric3;

import app.error.ErrorAction;

/** Maps {@link ErrorAction} constants to switch case indices. */
public abstract class ErrorActionSwitchMap {
    public static final int[] $SwitchMap$app$error$ErrorAction;

    static {
        int[] map = new int[ErrorAction.values().length];
        try {
            map[ErrorAction.NOTHING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ErrorAction.RESTART.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ErrorAction.RESET_APP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ErrorAction.RETRY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$error$ErrorAction = map;
    }
}
