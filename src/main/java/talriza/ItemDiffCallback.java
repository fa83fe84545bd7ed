/*
 * Stateless DiffUtil callback for Transaction2 rows, shared as INSTANCE. Two rows are the same
 * item when their ids match, compared null-safely through Intrinsics.areEqual, and have the same
 * contents when equals holds.
 */
package talriza;

import kotlin.jvm.internal.Intrinsics;

import transactions.Transaction2;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class ItemDiffCallback extends ItemCallback {
  public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

  @Override
  public boolean areContentsTheSame(Object oldItem, Object newItem) {
    return ((Transaction2) oldItem).equals((Transaction2) newItem);
  }

  @Override
  public boolean areItemsTheSame(Object oldItem, Object newItem) {
    return Intrinsics.areEqual(((Transaction2) oldItem).id, ((Transaction2) newItem).id);
  }
}
