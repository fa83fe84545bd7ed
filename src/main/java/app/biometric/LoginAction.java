/*
 * Base type of the actions LoginActionHandler dispatches: ShowError, ShowCryptoPrompt and
 * SimpleLoginAction.
 */
package app.biometric;

public abstract class LoginAction {
}
