/*
 * LoginEvent that carries ErrorParams. LoginViewModel's error handlers post it to events.
 */
package app.biometric;

import app.error.ErrorParams;

public final class ErrorEvent extends LoginEvent {
    public final ErrorParams error;

    public ErrorEvent(ErrorParams error) {
        this.error = error;
    }
}
