package app.transactions;

/**
 * Singleton UI events; TransactionsEventHandler matches them by equality.
 */
public final class UiEvent extends ReceiptEvent {
    public static final UiEvent showErrorDialog = new UiEvent();
    public static final UiEvent pickFromDate = new UiEvent();
    public static final UiEvent pickToDate = new UiEvent();
    public static final UiEvent showSendDialog = new UiEvent();
}
