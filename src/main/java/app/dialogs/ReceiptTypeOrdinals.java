package app.dialogs;

import app.transactions.ReceiptType;

/** Switch table for {@link ReceiptType}. */
public abstract class ReceiptTypeOrdinals {
    public static final int[] $SwitchMap$app$transactions$ReceiptType;

    static {
        // Slots default to 0; only the two listed constants map to 1 and 2.
        int[] ordinals = new int[ReceiptType.values().length];
        try {
            ordinals[ReceiptType.RECEIPT_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ReceiptType.RECEIPT_REQUEST_V2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$transactions$ReceiptType = ordinals;
    }
}
