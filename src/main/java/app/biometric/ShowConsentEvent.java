package app.biometric;

import app.error.ErrorParams;

/**
 * Biometric event that carries error parameters for the screen to display.
 */
public final class ShowConsentEvent extends BiometricEvent {
    public final ErrorParams error;

    public ShowConsentEvent(ErrorParams error) {
        this.error = error;
    }
}
