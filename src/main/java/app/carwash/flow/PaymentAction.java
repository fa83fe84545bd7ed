package app.carwash.flow;

/**
 * Base type of the prepay summary's navigation events: a receipt received (ReceiptReceived) or a
 * failed payment (PaymentFailed). PrepaySummaryClickHandler navigates on them.
 */
public abstract class PaymentAction {
}
