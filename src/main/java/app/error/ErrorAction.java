package app.error;

import enums.EnumEntries;
import enums.EnumEntriesList;

/**
 * Names are parcelled and read back with valueOf, so renaming a constant breaks existing parcels.
 */
public enum ErrorAction {
	NOTHING,
	RESTART,
	RESET_APP,
	RETRY;

	private static final EnumEntries entries = new EnumEntriesList(values());
}
