package app.mitavo;

import enums.ArrayEntryList;
import enums.EntryList;

public enum MitaVoOption {
    ACTIVE_FOAM,
    WAX_PRESERVATION,
    FOAM_POLISH;

    /**
     * Built once from values() in declaration order and shared by every getEntries call.
     */
    private static final EntryList $ENTRIES = new ArrayEntryList(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
