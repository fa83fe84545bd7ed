/*
 * Field-less BiometricAction with one shared static instance, so references can be compared
 * directly.
 */
package app.biometric2;

public final class ActionDismiss extends BiometricAction {
    public static final ActionDismiss instance = new ActionDismiss();
}
