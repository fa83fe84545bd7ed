package app.biometric;

/**
 * Stateless login event: the two entered codes don't match (LoginViewModel.verifyCodes clears
 * both fields and sets INVALID first). One shared instance, so identity comparison is enough.
 */
public final class ImageHost extends LoginEvent {
    public static final ImageHost INSTANCE = new ImageHost();
}
