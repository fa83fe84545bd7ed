/*
 * CipherEvent carrying ErrorParams; ViewModelLambda posts these to the login view model's
 * errorEvent.
 */
package app.biometric2;

import app.error.ErrorParams;

public final class FailedAction extends CipherEvent {
    public final ErrorParams cause;

    public FailedAction(ErrorParams cause) {
        super();
        this.cause = cause;
    }
}
