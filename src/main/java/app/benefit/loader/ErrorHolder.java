/*
 * Wraps one ErrorParams value and holds no logic of its own.
 */
package app.benefit.loader;

import app.error.ErrorParams;

public final class ErrorHolder {

    public final ErrorParams value;

    public ErrorHolder(ErrorParams params) {
        this.value = params;
    }
}
