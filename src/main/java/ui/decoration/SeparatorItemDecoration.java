/*
 * Decides for each adapter position whether the inherited divider is shown. In mode 0, set by the
 * three-argument constructor, every item except the last gets one. In mode 1, set by the
 * context-only constructor, an item gets one only when it is not a separator type and the next
 * item is TYPE_SIMPLE or TYPE_ARROW.
 */
package ui.decoration;

import android.content.Context;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.renralia.R;

import menu.MenuItemType;
import menu.MenuItemTypeLookup;

import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class SeparatorItemDecoration extends DividerItemDecoration {

    public final int mode;

    public SeparatorItemDecoration(@NonNull Context context) {
        // Mask 8 has no 4 bit, so R.dimen.mediumMargin stays as the start inset.
        super(context, R.dimen.mediumMargin, 8, 0);
        mode = 1;
    }

    public SeparatorItemDecoration(Context context, @DimenRes int insetStart, int defaultsMask) {
        super(context, (defaultsMask & 4) != 0 ? 0 : insetStart, 0);
        mode = 0;
    }

    @Override
    public final boolean isDividerVisible(@NonNull Adapter adapter, int itemPosition) {
        switch (mode) {
            case 0:
                if (itemPosition != RecyclerView.NO_POSITION && itemPosition != (adapter.getItemCount() - 1)) {
                    return true;
                }
                return false;
        }

        if (itemPosition != RecyclerView.NO_POSITION && itemPosition < (adapter.getItemCount() - 1)) {
            MenuItemType currentItemType = MenuItemTypeLookup.fromOrdinal(adapter.getItemViewType(itemPosition));

            switch (currentItemType) {
                case TYPE_SEPARATOR:
                case TYPE_SEPARATOR_UPPER:
                    return false;
                default:
                    MenuItemType nextItemType = MenuItemTypeLookup.fromOrdinal(adapter.getItemViewType(itemPosition + 1));
                    // For the types ARROW, SIMPLE, SEPARATOR, ARROW, only position 0 gets a
                    // divider, and the last position never does.
                    return nextItemType == MenuItemType.TYPE_SIMPLE || nextItemType == MenuItemType.TYPE_ARROW;
            }
        }
        return false;
    }
}
