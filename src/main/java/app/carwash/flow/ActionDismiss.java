/*
 * Payload-free Action used through one shared INSTANCE, which SummaryActionHandler matches to
 * start Google Pay.
 */
package app.carwash.flow;

public final class ActionDismiss extends Action {
    public static final ActionDismiss INSTANCE = new ActionDismiss();
}
