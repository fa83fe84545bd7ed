/*
 * Two shared PaymentOption instances serve as named payment actions, which handlers match by
 * equality.
 */
package app.carwash.flow;

public final class PaymentOption extends PaymentAction {
   public static final PaymentOption GooglePayRequested = new PaymentOption();
   public static final PaymentOption ShowErrorDialog = new PaymentOption();
}
