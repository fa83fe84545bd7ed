/*
 * Payment action that carries the Receipt of a completed payment; PrepaySummaryClickHandler passes
 * it on to ActionSuccess.
 */
package app.carwash.flow;

import de.renralia.ui.model.Receipt;

public final class ReceiptReceived extends PaymentAction {
   public final Receipt receipt;

   public ReceiptReceived(Receipt receipt) {
      this.receipt = receipt;
   }
}
