package app.transactions;

/**
 * Singleton UI events; TransactionsEventHandler matches them by equality.
 */
public final class UiEvent extends ReceiptEvent {
    public static final UiEvent showErrorDialog = new UiEvent();
    public static final UiEvent pickFromDate = new UiEvent();
    public static final UiEvent pickToDate = new UiEvent();
    public static final UiEvent showSendDialog = new UiEvent();
    /** The from-date filter's picker, under the name that ListScreenBindingImpl (left filter chip) uses. */
    public static final UiEvent OPEN_LEFT_FILTER = pickFromDate;
    /** The to-date filter's picker, under the name that ListScreenBindingImpl (right filter chip) uses. */
    public static final UiEvent OPEN_RIGHT_FILTER = pickToDate;
    /** Posted by TransactionsFragment for a user without a valid session who has an account: the send dialog. */
    public static final UiEvent SHOW_ENABLED = showSendDialog;
    /** Posted by TransactionsFragment for a user without a valid session and without an account: the error dialog. */
    public static final UiEvent SHOW_DISABLED = showErrorDialog;
}
