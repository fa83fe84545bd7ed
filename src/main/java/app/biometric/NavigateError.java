/*
 * NavigationAction subtype that carries an ErrorParams value to its handler.
 */
package app.biometric;

import app.error.ErrorParams;

public final class NavigateError extends NavigationAction {
    public final ErrorParams error;

    public NavigateError(ErrorParams error) {
        this.error = error;
    }
}
