/*
 * Loyalty event carrying a single ErrorParams value in its terms field.
 */
package app.benefit.loader;

import app.error.ErrorParams;

public final class ContentLoadedEvent extends LoyaltyEvent {

    public final ErrorParams terms;

    public ContentLoadedEvent(ErrorParams params) {
        this.terms = params;
    }
}
