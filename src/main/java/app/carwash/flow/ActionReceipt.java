/*
 * Action pairing a Receipt with a product description; SummaryActionHandler passes both into
 * ActionSuccess2 to reach the success screen.
 */
package app.carwash.flow;

import de.renralia.ui.model.Receipt;

public final class ActionReceipt extends Action {
    public final Receipt receipt;
    public final String productDesc;

    public ActionReceipt(Receipt receipt, String productDesc) {
        super();
        this.receipt = receipt;
        this.productDesc = productDesc;
    }
}
