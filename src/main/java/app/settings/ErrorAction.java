/*
 * BaseAction carrying the error parameters that ErrorRelay posts for SignInViewModel.
 */
package app.settings;

import app.error.ErrorParams;

public final class ErrorAction extends BaseAction {
    public final ErrorParams result;

    public ErrorAction(ErrorParams errorParams) {
        this.result = errorParams;
    }
}
