/*
 * IntroViewEvent subtype that carries ErrorParams to its handler.
 */
package app.biometric;

import app.error.ErrorParams;

public final class ReviewError extends IntroViewEvent {
    public final ErrorParams error;

    public ReviewError(ErrorParams error) {
        this.error = error;
    }
}
