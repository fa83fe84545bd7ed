/*
 * Action carrying a text that SummaryActionHandler forwards to the failure screen.
 */
package app.carwash.flow;

public final class ActionMessage extends Action {
    public final String message;

    public ActionMessage(String message) {
        this.message = message;
    }
}
