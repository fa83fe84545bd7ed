/*
 * TransactionEvent wrapping an ErrorParams; SendReceiptsViewModel's error callback posts it on
 * events.
 */
package app.transactions;

import app.error.ErrorParams;

public final class TransactionSelected extends TransactionEvent {

    public final ErrorParams transaction;

    public TransactionSelected(ErrorParams errorParams) {
        this.transaction = errorParams;
    }
}
