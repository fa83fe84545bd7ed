/*
 * Lists the two kinds a promotion can be, and exposes them as one entries list built once from
 * values(), in declaration order.
 */
package de.renralia.data.api.model.loyalty;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.squareup.moshi.JsonClass;

/**
 * Type of the promotion (Promotion, News).
 *
 * Values: PROMOTION,NEWS
 */
@JsonClass(generateAdapter = false)
public enum PromotionType {
    PROMOTION,
    NEWS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
