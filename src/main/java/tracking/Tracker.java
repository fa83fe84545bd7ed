package tracking;

/**
 * What the loyalty list's view model holds as its tracker (LoyaltyViewModel.tracker) and hands on
 * to the benefit mapper; the app's is app.payment.PaymentService (ComponentFactory case 7).
 */
public interface Tracker {
}
