/*
 * Single-constant enum whose getEntries returns a cached EnumEntries list.
 */
package app.mitavo;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ServiceChoice {
    BEST_OPTION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
