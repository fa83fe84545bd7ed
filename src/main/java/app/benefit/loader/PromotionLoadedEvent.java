/*
 * Holds the ErrorParams that the promotion list callback shows as an error.
 */
package app.benefit.loader;

import app.error.ErrorParams;

public final class PromotionLoadedEvent {
    public final ErrorParams terms;

    public PromotionLoadedEvent(ErrorParams params) {
        this.terms = params;
    }
}
