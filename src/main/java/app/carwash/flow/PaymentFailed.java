/*
 * Payment action that signals a failed payment. It holds no data, so every instance means the same
 * thing.
 */
package app.carwash.flow;

public final class PaymentFailed extends PaymentAction {
}
