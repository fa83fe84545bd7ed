/*
 * Carries one ErrorParams value and no other data.
 */
package app.benefit.loader;

import app.error.ErrorParams;

public final class ValueState extends ViewState {

    public final ErrorParams value;

    public ValueState(ErrorParams params) {
        this.value = params;
    }
}
