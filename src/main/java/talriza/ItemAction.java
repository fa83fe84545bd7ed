/*
 * Four actions that an ItemActionListener reports to MailAdapter's host.
 */
package talriza;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemAction {
  Open,
  Download,
  EMail,
  Select
  ;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
