/*
 * Immutable ActionBase action holding the ErrorParams that a submit handler posts.
 */
package app.biometric;

import app.error.ErrorParams;

public final class ActionSubmitResult extends ActionBase {
    public final ErrorParams result;

    public ActionSubmitResult(ErrorParams errorParams) {
        this.result = errorParams;
    }
}
