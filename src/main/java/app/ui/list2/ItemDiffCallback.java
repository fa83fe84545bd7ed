/*
 * Supplies DiffUtil item callbacks for three row types from one class and picks the comparison by
 * kind: 0 for IconState, 1 for LinkRequest and any other value for PriceState. The shared
 * instances are constants, and GROUP_CALLBACK is another name for PRICE_CALLBACK rather than a
 * fourth instance.
 */
package app.ui.list2;

import kotlin.jvm.internal.Intrinsics;

import app.settings.model.PriceState;
import app.localize.IconState;
import app.links.LinkRequest;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class ItemDiffCallback extends ItemCallback {
    public static final ItemDiffCallback ITEM_CALLBACK = new ItemDiffCallback(0);
    public static final ItemDiffCallback SECTION_CALLBACK = new ItemDiffCallback(1);
    public static final ItemDiffCallback PRICE_CALLBACK = new ItemDiffCallback(2);
    /** The menu rows of MainListAdapter (viewType 2) are price items. */
    public static final ItemDiffCallback GROUP_CALLBACK = PRICE_CALLBACK;
    /**
     * Set once at construction. Items passed in must be of the matching type, or the casts below
     * throw ClassCastException.
     */
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object obj1, Object obj2) {
        switch (this.kind) {
            case 0 -> {
                return Intrinsics.areEqual(((IconState) obj1).id, ((IconState) obj2).id);
            }
            case 1 -> {
                // Identity uses full equals, so a changed LinkRequest counts as a new item rather
                // than a content update.
                return ((LinkRequest) obj1).equals((LinkRequest) obj2);
            }
            default -> {
                // Items with equal price count as the same item even when other fields differ;
                // areContentsTheSame then decides whether to rebind.
                return ((PriceState) obj1).price == ((PriceState) obj2).price;
            }
        }
    }

    @Override
    public final boolean areContentsTheSame(Object obj1, Object obj2) {
        switch (this.kind) {
            case 0 -> {
                return ((IconState) obj1).equals((IconState) obj2);
            }
            case 1 -> {
                return ((LinkRequest) obj1).equals((LinkRequest) obj2);
            }
            default -> {
                return ((PriceState) obj1).equals((PriceState) obj2);
            }
        }
    }
}
