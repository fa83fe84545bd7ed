/*
 * Immutable carrier for one ErrorParams, as set on MainViewModel's event bus.
 */
package app.events;

import app.error.ErrorParams;

public final class ResultWrapper {
    public final ErrorParams value;

    public ResultWrapper(ErrorParams errorParams) {
        this.value = errorParams;
    }
}
