package app.transactions;

/**
 * An event of the transactions screen, handled by TransactionsEventHandler: {@link OpenTransaction},
 * {@link TransactionIdsAction}, {@link TransactionMenuAction} or one of the {@link UiEvent}s.
 */
public abstract class ReceiptEvent {
}
