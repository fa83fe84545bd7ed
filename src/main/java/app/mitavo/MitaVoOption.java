/*
 * Enum of three options whose getEntries returns one EnumEntries list, built once from values() in
 * declaration order.
 */
package app.mitavo;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum MitaVoOption {
    ACTIVE_FOAM,
    WAX_PRESERVATION,
    FOAM_POLISH;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
