/*
 * Binds one item row: executeBindings turns the ItemViewModel into a title key and one of three
 * badge icons, and turns the selected flag into the row's background color. Dirty bit 2 is set by
 * setSelected and bit 4 by invalidateAll; mask 5 guards icon and title and mask 6 guards the
 * background, so a selection change repaints only the background while a full invalidation redoes
 * both.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.ui.widgets.ItemViewModel;
import app.logcat.ViewUtils;
import de.renralia.core.ui.view.LocalizedTextView;

public final class ItemStatusBindingImpl extends ItemStatusBinding {

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout container;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362248, 3); // iconView
    }

    public ItemStatusBindingImpl(View view) {
        // Four slots: 0 is the container, 1 is badgeView, 2 is titleView, and 3 is iconView, which
        // has no binding expression.
        this(view, ViewDataBinding.mapBindings(view, 4, null, sViewsWithIds));
    }

    private ItemStatusBindingImpl(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[3], (ImageView) bindings[1], (LocalizedTextView) bindings[2]);

        this.badgeView.setTag(null);

        this.container = (ConstraintLayout) bindings[0];
        container.setTag(null);

        this.titleView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    // --------------------------------------------------------------------

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        ItemViewModel vm = viewData;
        // Both inputs are read once so the whole pass works from one consistent snapshot.
        boolean isSelected = selected;

        // These stay 0 when viewData is null.
        int titleRes = 0;
        int bgColor = 0;

        int iconRes = 0;

        if ((flags & 5L) != 0) {
            // icon and title
            if (vm != null) {
                titleRes = vm.titleKey;
                // Not-removable is checked first, so an item that is both not removable and pinned
                // gets the not-removable icon.
                if (vm.id.isNotRemovable()) {
                    iconRes = 2131231069;
                } else if (vm.pinned) {
                    iconRes = 2131231068;
                } else {
                    iconRes = 2131231070;
                }
            }
        }

        if ((flags & 6L) != 0) {
            // selection background
            if ((flags & 6L) != 0) {
                flags |= isSelected ? 16L : 8L;
            }
            // Example: setSelected(true) leaves flags at 2, 2 & 6 is nonzero, and the first color
            // resource is used; false picks the second.
            bgColor = ViewDataBinding.getColorFromResource(container,
                    isSelected ? 2131099805 : 2131099795);
        }

        if ((flags & 5L) != 0) {
            ViewUtils.setImageResource(badgeView, iconRes);
            ViewUtils.setTextKey(titleView, titleRes);
        }

        if ((flags & 6L) != 0) {
            container.setBackground(new ColorDrawable(bgColor));
        }
    }

    @Override
    public final void setSelected(boolean isSelected) {
        // The background changes on the next executeBindings, not here; this method only stores
        // the value, sets bit 2, notifies property 4 and schedules the rebind.
        selected = isSelected;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

}
