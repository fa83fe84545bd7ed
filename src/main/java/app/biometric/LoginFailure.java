/*
 * LoginResult subtype that carries ErrorParams for the failed case.
 */
package app.biometric;

import app.error.ErrorParams;

public final class LoginFailure extends LoginResult {
    public final ErrorParams error;

    public LoginFailure(ErrorParams error) {
        this.error = error;
    }
}
