/*
 * Builds a table from each PermissionState ordinal to a fixed case number from 1 to 4, so a switch
 * over the enum can branch on those numbers.
 */
package app.core2;

/** Maps {@link PermissionState} constants to switch case indices. */
public abstract class PermissionStateMap {
    /**
     * Sized from values(), so every ordinal has a slot, and any constant not set below keeps 0.
     */
    public static final int[] $SwitchMap$app$core2$PermissionState = new int[PermissionState.values().length];

    static {
        try {
            $SwitchMap$app$core2$PermissionState[PermissionState.POLICY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core2$PermissionState[PermissionState.GRANTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core2$PermissionState[PermissionState.DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core2$PermissionState[PermissionState.UNINITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
