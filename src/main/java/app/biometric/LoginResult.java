/*
 * Base type of login outcomes; LoginSuccess and LoginFailure extend it here.
 */
package app.biometric;

public abstract class LoginResult {
}
