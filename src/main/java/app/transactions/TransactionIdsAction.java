/*
 * Event carrying transaction ids; TransactionsEventHandler turns it into ActionEmail navigation.
 */
package app.transactions;

import java.util.List;

public final class TransactionIdsAction extends ReceiptEvent {

    public final List transactionIds;

    public TransactionIdsAction(List list) {
        this.transactionIds = list;
    }
}
