package app.dialogs;

/**
 * An event of the receipt sheet, handled by EventHandler kind 0: {@link TransactionIdEvent},
 * {@link OpenUriEvent}, {@link ShowDetailsEvent} or {@link ShowTextEvent}.
 */
public abstract class ReceiptEvent {
}
