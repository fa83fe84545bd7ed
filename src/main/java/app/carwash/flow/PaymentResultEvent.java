/*
 * Holds the ErrorParams of one payment result in a public final field.
 */
package app.carwash.flow;

import app.error.ErrorParams;

public final class PaymentResultEvent {
   public final ErrorParams result;

   public PaymentResultEvent(ErrorParams result) {
      this.result = result;
   }
}
