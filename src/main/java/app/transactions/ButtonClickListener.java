package app.transactions;

/**
 * A transaction row's receipt was asked for: the transactions screen opens the receipt dialog
 * with these values.
 */
public final class ButtonClickListener extends ReceiptEvent {
    public final String transactionId;
    public final String washCode;
    /** The transaction's formatted valid-until date, empty when it has none. */
    public final String expirationDate;
    public final String detailType;

    public ButtonClickListener(String transactionId, String washCode, String expirationDate, String detailType) {
        this.transactionId = transactionId;
        this.washCode = washCode;
        this.expirationDate = expirationDate;
        this.detailType = detailType;
    }
}
