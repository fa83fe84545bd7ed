/*
 * Base type of NavigateBack, NavigateError and NavigateWelcome; it declares no members.
 */
package app.biometric;

public abstract class NavigationAction {
}
