package transactions;

/**
 * Two request kinds; declaration order fixes their ordinals.
 */
public enum ReceiptRequestType
{
  RECEIPT_REQUEST,
  RECEIPT_REQUEST_V2;

  private static final J9.a_2 entries =
      new J9.b_2(values());

  ReceiptRequestType ()
  {
  }
}
