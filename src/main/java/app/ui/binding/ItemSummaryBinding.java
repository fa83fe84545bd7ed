/*
 * Binds a summary layout that includes the transaction-item layout and forwards its Transaction2
 * to that nested binding. setItem sets bit 2 and invalidateAll sets bit 4. Either bit makes
 * executeBindings push the item into the child, and the child's own pending bindings are then
 * always executed. A change reported by the child only sets bit 1, which schedules a rebind
 * without pushing the item again. The static tables tell the framework where the include and the
 * two ID-only views sit among the binding slots.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import de.renralia.core.ui.view.LocalizedTextView;

import transactions.Transaction2;

public final class ItemSummaryBinding extends ItemSummaryBindingBase {
   public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(5);
   public static final SparseIntArray VIEW_ID_MAP;
   public long mDirtyFlags;

   static {
      String[] layouts = {"view_transaction_item"};
      // Declares one include under slot 1, whose own binding occupies slot 2 and uses the layout
      // named in the layouts array.
      INCLUDED_LAYOUTS.setIncludes(1, new int[]{2}, new int[]{2131558634}, layouts);
      VIEW_ID_MAP = new SparseIntArray();
      VIEW_ID_MAP.put(2131361995, 3);
      VIEW_ID_MAP.put(2131362006, 4);
   }

   /** The bound views and tables under the names that de.renralia.DataBinderMapperImpl reads. */
   public static final IncludedLayouts includedLayouts = INCLUDED_LAYOUTS;
   public static final SparseIntArray viewsWithIds = VIEW_ID_MAP;
   public final androidx.databinding.ViewDataBinding transactionItem = itemView;

   public ItemSummaryBinding(Object component, View root, LocalizedTextView startView, LocalizedTextView subtitleText, TransactionItemBindingBase endView) {
      super(component, root, startView, subtitleText, endView);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Transaction2 item = this.item;
      // Mask 6 covers bit 2 from setItem and bit 4 from invalidateAll. After invalidateAll alone,
      // flags are 4, 4 & 6 = 4, and the item, which may be null, is still pushed to the child.
      if ((dirtyFlags & 6L) != 0L) {
         this.itemView.setItem(item);
      }

      // Runs even when no bit matched, so changes pending in the child alone are flushed whenever
      // this binding executes.
      this.itemView.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Also reports pending work when only the nested item binding is dirty.
      return this.itemView.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Replaces the flags rather than OR-ing them, and invalidates the child first so both
         // levels rebind together.
         this.mDirtyFlags = 4L;
      }

      this.itemView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object observedObj) {
      switch(localFieldId) {
      case 0:
         return this.onChangeItemView((TransactionItemBindingBase)observedObj, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeItemView(TransactionItemBindingBase itemView, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            // Bit 1 lies outside mask 6, so a child change triggers a rebind that only runs the
            // child's pending bindings.
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   public final void setItem(Transaction2 item) {
      this.item = item;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(7);
      this.requestRebind();
   }
}
