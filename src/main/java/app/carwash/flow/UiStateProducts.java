/*
 * PostpayEvent carrying a loaded CarWashProducts value for the screen to show.
 */
package app.carwash.flow;

import de.renralia.ui.carwash.model.CarWashProducts;

public final class UiStateProducts extends PostpayEvent {
    public final CarWashProducts products;

    public UiStateProducts(CarWashProducts products) {
        this.products = products;
    }
}
