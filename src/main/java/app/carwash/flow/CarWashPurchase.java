/*
 * Flow event that carries the CarWashProducts chosen for a car wash purchase, storing the value as
 * given.
 */
package app.carwash.flow;

import de.renralia.ui.carwash.model.CarWashProducts;

public final class CarWashPurchase extends FlowEvent {
   public final CarWashProducts carWashProducts;

   public CarWashPurchase(CarWashProducts carWashProducts) {
      this.carWashProducts = carWashProducts;
   }
}
