/*
 * Flow event that delivers a payment result's ErrorParams, stored in the field named error.
 */
package app.carwash.flow;

import app.error.ErrorParams;

public final class PaymentResultReceived extends FlowEvent {
   public final ErrorParams error;

   public PaymentResultReceived(ErrorParams result) {
      this.error = result;
   }
}
