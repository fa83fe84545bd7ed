package talriza;

import Q9.h;

import transactions.Transaction2;

import w1.b_2;

public final class ItemDiffCallback extends b_2 {
  public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

  @Override
  public boolean b(Object oldItem, Object newItem) {
    // Compares whole transactions by equals. A non-Transaction2 argument throws
    // ClassCastException.
    return ((Transaction2) oldItem).equals((Transaction2) newItem);
  }

  @Override
  public boolean d(Object oldItem, Object newItem) {
    // Compares only the ids. Other fields do not affect this result.
    return h.a(((Transaction2) oldItem).id, ((Transaction2) newItem).id);
  }
}
