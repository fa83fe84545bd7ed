/*
 * Stateless success outcome, shared as the one INSTANCE.
 */
package app.biometric;

public final class LoginSuccess extends LoginResult {
    public static final LoginSuccess INSTANCE = new LoginSuccess();
}
