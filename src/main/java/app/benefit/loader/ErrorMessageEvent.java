/*
 * Loyalty event carrying one message string, set at construction.
 */
package app.benefit.loader;

public final class ErrorMessageEvent extends LoyaltyEvent {
    public final String message;

    public ErrorMessageEvent(String message) {
        this.message = message;
    }
}
