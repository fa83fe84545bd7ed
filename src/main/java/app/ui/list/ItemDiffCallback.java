/*
 * DiffUtil callback for Transaction2 lists, shared through INSTANCE. Two entries are the same row
 * when their ids match, compared null-safely through Intrinsics.areEqual. Their contents are
 * unchanged when equals holds, so a changed field triggers a rebind without a move.
 */
package app.ui.list;

import kotlin.jvm.internal.Intrinsics;

import transactions.Transaction2;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class ItemDiffCallback extends ItemCallback {
    public static final ItemDiffCallback INSTANCE;

    static {
        INSTANCE = new ItemDiffCallback();
    }

    public ItemDiffCallback() {
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Transaction2 oldItem = (Transaction2) obj;
        Transaction2 newItem = (Transaction2) obj2;
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Transaction2 oldItem = (Transaction2) obj;
        Transaction2 newItem = (Transaction2) obj2;
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }
}
