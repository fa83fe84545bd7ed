/*
 * Three shared TransactionEvent instances for the date picker's outcomes, each created once so
 * callers can compare them by reference.
 */
package app.transactions;

public final class DatePickerEvent extends TransactionEvent {
    public static final DatePickerEvent dismissed = new DatePickerEvent();
    public static final DatePickerEvent pickFromDate = new DatePickerEvent();
    public static final DatePickerEvent pickToDate = new DatePickerEvent();
}
