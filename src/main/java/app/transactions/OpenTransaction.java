/*
 * ReceiptEvent wrapping an ErrorParams; TransactionsEventHandler passes it to handlePurchaseState.
 */
package app.transactions;

import app.error.ErrorParams;

public final class OpenTransaction extends ReceiptEvent {

    public final ErrorParams transaction;

    public OpenTransaction(ErrorParams errorParams) {
        this.transaction = errorParams;
    }
}
