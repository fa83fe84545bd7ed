/*
 * NavigationAction subtype that carries the codeAvailable flag to its handler.
 */
package app.biometric;

public final class NavigateWelcome extends NavigationAction {
    public final boolean codeAvailable;

    public NavigateWelcome(boolean z) {
        this.codeAvailable = z;
    }
}
