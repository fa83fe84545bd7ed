package app.transactions;

/**
 * An event of the send-receipts screen: a {@link DatePickerEvent} or {@link TransactionSelected}
 * (an error to show).
 */
public abstract class TransactionEvent {
}
