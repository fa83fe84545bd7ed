/*
 * BaseEvent wrapping the error parameters that ErrorForwarder posts for ErrorAwareViewModel.
 */
package app.settings;

import app.error.ErrorParams;

public final class ErrorEvent extends BaseEvent {
    public final ErrorParams result;

    public ErrorEvent(ErrorParams errorParams) {
        this.result = errorParams;
    }
}
