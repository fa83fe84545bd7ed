/*
 * Two kinds of receipt request; entries lists them in declaration order.
 */
package transactions;

public enum ReceiptRequestType
{
  RECEIPT_REQUEST,
  RECEIPT_REQUEST_V2;

  private static final kotlin.enums.EnumEntries entries =
      kotlin.enums.EnumEntriesKt.enumEntries(values());

  ReceiptRequestType ()
  {
  }
}
