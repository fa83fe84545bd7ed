/*
 * Immutable pair of nullable strings, siteId and pumpStandNumber, serialized by Moshi through
 * QrCodeScanJsonAdapter; equals, hashCode and toString cover exactly these two fields.
 */
package de.renralia.ui.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QrCodeScan {

    public final String pumpStandNumber;
    public final String siteId;

    /**
     * siteId comes first here, the reverse of the field declarations, so callers must pass
     * arguments in this order.
     */
    public QrCodeScan(String siteId, String pumpStandNumber) {
        this.siteId = siteId;
        this.pumpStandNumber = pumpStandNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrCodeScan)) {
            return false;
        }
        QrCodeScan other = (QrCodeScan) obj;
        if (!Intrinsics.areEqual(this.siteId, other.siteId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pumpStandNumber, other.pumpStandNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String s = this.siteId;
        // Nulls hash as 0; with both fields null the result is 0 * 31 + 0 = 0.
        int hash = (s == null ? 0 : s.hashCode()) * 31;
        String s2 = this.pumpStandNumber;
        return hash + (s2 != null ? s2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "QrCodeScan(siteId=" + siteId + ", pumpStandNumber=" + pumpStandNumber + ")";
    }
}
