/*
 * Flow event that carries the GasPumpAllocation for a gas pump purchase, stored as given in a
 * public final field.
 */
package app.carwash.flow;

import de.renralia.ui.model.GasPumpAllocation;

public final class GasPumpPurchase extends FlowEvent {
   public final GasPumpAllocation gasPumpAllocation;

   public GasPumpPurchase(GasPumpAllocation gasPumpAllocation) {
      this.gasPumpAllocation = gasPumpAllocation;
   }
}
