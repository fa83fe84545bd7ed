/*
 * Maps each ReceiptRequestType ordinal to a 1-based switch case: RECEIPT_REQUEST to 1,
 * RECEIPT_REQUEST_V2 to 2, and any other constant to 0. If a constant is absent at run time, the
 * NoSuchFieldError is caught and its slot stays 0.
 */
package app.dialogs;

import transactions.ReceiptRequestType;

/** Switch table for {@link ReceiptType}. */
public abstract class ReceiptTypeOrdinals {
    public static final int[] $SwitchMap$app$transactions$ReceiptType;

    static {
        int[] ordinals = new int[ReceiptRequestType.values().length];
        try {
            ordinals[ReceiptRequestType.RECEIPT_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ReceiptRequestType.RECEIPT_REQUEST_V2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$transactions$ReceiptType = ordinals;
    }
}
