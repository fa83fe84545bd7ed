/*
 * Stateless LoginEvent; the one shared INSTANCE is used rather than creating new objects.
 */
package app.biometric;

public final class ActionCancel extends LoginEvent {

    public static final ActionCancel INSTANCE = new ActionCancel();
}
