/*
 * Receipt event carrying one transaction id, which EventHandler uses for navigation.
 */
package app.dialogs;

public final class TransactionIdEvent extends ReceiptEvent {
    public final String transactionId;

    public TransactionIdEvent(String str) {
        this.transactionId = str;
    }
}
