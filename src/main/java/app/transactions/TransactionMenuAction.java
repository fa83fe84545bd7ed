/*
 * Event pairing a row's int with its transaction; TransactionsEventHandler passes both to
 * SavedStateTracker.toggleSavedState.
 */
package app.transactions;

import transactions.Transaction2;

public final class TransactionMenuAction extends ReceiptEvent {
    public final int actionId;

    public final Transaction2 transaction;

    public TransactionMenuAction(int i, Transaction2 transaction2) {
        this.actionId = i;
        this.transaction = transaction2;
    }
}
