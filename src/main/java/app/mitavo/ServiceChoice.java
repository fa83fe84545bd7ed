package app.mitavo;

import enums.ArrayEntryList;
import enums.EntryList;

public enum ServiceChoice {
    BEST_OPTION;

    /**
     * Built once from values() and shared by every getEntries call.
     */
    private static final EntryList $ENTRIES = new ArrayEntryList(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
