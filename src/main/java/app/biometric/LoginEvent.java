package app.biometric;

/** What the login screen is told by its view model: cancel, code accepted, a cipher to confirm, an error. */
public abstract class LoginEvent {
}
