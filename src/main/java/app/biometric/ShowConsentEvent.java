package app.biometric;

import app.error.ErrorParams;

/**
 * Biometric event that carries error parameters for the screen to display.
 */
public final class ShowConsentEvent extends BiometricEvent {
    public final ErrorParams error;
    /** The same error, as the data-protection screen names it when it shows it. */
    public final ErrorParams document;

    public ShowConsentEvent(ErrorParams error) {
        this.error = error;
        this.document = error;
    }
}
