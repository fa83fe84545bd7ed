/*
 * LoginAction that LoginActionHandler hands to the fragment's showError.
 */
package app.biometric;

import app.error.ErrorParams;

public final class ShowError extends LoginAction {
    public final ErrorParams error;

    public ShowError(ErrorParams error) {
        this.error = error;
    }
}
