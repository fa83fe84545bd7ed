/*
 * Three slide modes; entries is a private list built from values().
 */
package slideanim;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SlideMode {
  NONE,
  SLIDE_IN_RIGHT,
  SLIDE_IN_TOP
  ;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
