package codeitems;

/** A code that the postpay success screen shows for the car wash: a barcode or a receipt image. */
public abstract class CodeItem {
}
