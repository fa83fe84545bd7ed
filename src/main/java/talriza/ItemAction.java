package talriza;

import J9.a_2;
import J9.b_2;

/**
 * ItemActionListener sends codes 1 and 2 as Download and EMail, and any other non-zero code as
 * Select. Code 0 may send Open.
 */
public enum ItemAction {
  Open,
  Download,
  EMail,
  Select
  ;

  private static final a_2 entries = new b_2(values());
}
