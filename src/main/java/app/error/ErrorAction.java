/*
 * The actions an error dialog can trigger; actionFromCode maps server codes onto them.
 */
package app.error;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorAction {
	NOTHING,
	RESTART,
	RESET_APP,
	RETRY;

	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
