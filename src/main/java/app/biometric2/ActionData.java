/*
 * BiometricAction carrying an ErrorParams payload; SubmitHandler posts these to the setup view
 * model's errorEvent.
 */
package app.biometric2;

import app.error.ErrorParams;

public final class ActionData extends BiometricAction {
    public final ErrorParams payload;

    public ActionData(ErrorParams payload) {
        super();
        this.payload = payload;
    }
}
