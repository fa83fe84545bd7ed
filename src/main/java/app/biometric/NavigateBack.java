/*
 * Stateless navigation action, shared as the one INSTANCE.
 */
package app.biometric;

public final class NavigateBack extends NavigationAction {
    public static final NavigateBack INSTANCE = new NavigateBack();
}
