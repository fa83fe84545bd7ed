/*
 * Holds the ErrorParams that the loyalty callback passes to showError.
 */
package app.benefit.loader;

import app.error.ErrorParams;

public final class LoyaltyLoadedEvent {

    public final ErrorParams terms;

    public LoyaltyLoadedEvent(ErrorParams params) {
        this.terms = params;
    }
}
