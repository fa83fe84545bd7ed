/*
 * Stateless ActionBase action; the one shared INSTANCE is used rather than creating new objects.
 */
package app.biometric;

public final class ActionDismiss extends ActionBase {
    public static final ActionDismiss INSTANCE = new ActionDismiss();
}
