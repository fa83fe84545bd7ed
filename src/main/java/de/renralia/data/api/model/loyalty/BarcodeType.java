/*
 * Enumerates the encodings a loyalty code can use; isBarcode is true for the five linear formats
 * and false for QR_CODE and PLAIN_TEXT, which have their own checks.
 */
package de.renralia.data.api.model.loyalty;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.squareup.moshi.JsonClass;

/**
 * Barcode encoding type
 *
 * Values: CODE_128,CODE_39,CODE_93,EAN_8,EAN_13,QR_CODE,PLAIN_TEXT
 */
@JsonClass(generateAdapter = false)
public enum BarcodeType {
    CODE_128,
    CODE_39,
    CODE_93,
    EAN_8,
    EAN_13,
    QR_CODE,
    PLAIN_TEXT;

    /**
     * Built once from values(), so getEntries hands out the same list, in declaration order, on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final boolean isBarcode() {
        return (isQrCode() || isPlainText()) ? false : true;
    }

    public final boolean isPlainText() {
        return this == PLAIN_TEXT;
    }

    public final boolean isQrCode() {
        return this == QR_CODE;
    }
}
