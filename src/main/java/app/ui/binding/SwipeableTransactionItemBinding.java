/*
 * Binds a transaction row that includes a swipeable item layout. It hands the Transaction2 item to
 * the included binding and sets the label's text key from the item's month period. The included
 * binding is observed as local field 0, so a change there sets bit 1. Each pass, pending check and
 * invalidation is also forwarded to it.
 */
package app.ui.binding;

import kotlin.NoWhenBranchMatchedException;
import android.view.View;

import de.renralia.core.ui.view.LocalizedTextView;

import app.logcat.ViewUtils;

import transactions.MonthPeriod;
import transactions.Transaction2;

public final class SwipeableTransactionItemBinding extends ItemDetailBindingBase {
    /**
     * Three binding slots; the static block says the root at slot 0 includes one layout, placed at
     * slot 2.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includeLayout = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    public long mDirtyFlags;

    static {
        String[] namesArray = {"view_transaction_item_swipeable"};
        includeLayout.setIncludes(0, new int[]{2}, new int[]{2131558635}, namesArray);
    }

    /** The bound views and tables under the names that de.renralia.DataBinderMapperImpl reads. */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = includeLayout;
    /**
     * Field initializers run after the super constructor returns, so these read the itemView and
     * label it has already stored.
     */
    public final androidx.databinding.ViewDataBinding summaryItem = itemView;
    public final LocalizedTextView textView = label;

    public SwipeableTransactionItemBinding(Object object, View view, ItemSummaryBindingBase itemSummaryBindingBase, LocalizedTextView localizedTextView) {
        super(object, view, itemSummaryBindingBase, localizedTextView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Transaction2 transaction2 = this.item;
        // Mask 6 holds the item bit and bit 4 from invalidateAll. A change reported by the
        // included binding sets only bit 1, which does not reread the item.
        long itemDirty = dirtyFlags & 6L;
        int periodLabel;
        if (itemDirty != 0L && transaction2 != null) {
            MonthPeriod monthPeriod = transaction2.getMonthPeriod();
            // Each MonthPeriod maps to its own string resource; any constant not listed throws
            // NoWhenBranchMatchedException.
            switch (monthPeriod) {
                case THIS_MONTH:
                    periodLabel = 2132017404;
                    break;
                case LAST_MONTH:
                    periodLabel = 2132017372;
                    break;
                case OTHER:
                    periodLabel = 2132017389;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            periodLabel = 0;
        }
        if (itemDirty != 0L) {
            this.itemView.setItem(transaction2);
            ViewUtils.setTextKey(this.label, periodLabel);
        }
        // Calls e() on the included binding after the item is set, on every pass, whatever the
        // mask holds.
        this.itemView.e();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (this.itemView.i()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Forwards the invalidation to the included binding before scheduling this binding's own
        // rebind.
        this.itemView.k();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0, the included binding, is observed, and only its field id 0 marks
        // this binding dirty.
        if (localFieldId != 0) {
            return false;
        }
        ItemSummaryBindingBase itemSummaryBindingBase = (ItemSummaryBindingBase) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
