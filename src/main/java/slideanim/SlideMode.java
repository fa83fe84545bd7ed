package slideanim;

import J9.a_2;
import J9.b_2;

/**
 * Declaration order fixes the ordinals, with NONE as 0. Reordering changes them.
 */
public enum SlideMode {
  NONE,
  SLIDE_IN_RIGHT,
  SLIDE_IN_TOP
  ;

  private static final a_2 entries = new b_2(values());
}
