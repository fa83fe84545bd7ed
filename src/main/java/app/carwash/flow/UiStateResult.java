/*
 * PostpayEvent wrapping one ErrorParams value as its result.
 */
package app.carwash.flow;

import app.error.ErrorParams;

public final class UiStateResult extends PostpayEvent {
    public final ErrorParams result;

    public UiStateResult(ErrorParams result) {
        this.result = result;
    }
}
