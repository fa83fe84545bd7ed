/*
 * Concrete binding for the dashboard settings layout, with a RecyclerView looked up through a
 * one-entry ID table. No data is bound, so executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding extends RecyclerBindingBase {
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   public long mDirtyFlags;

   static {
      VIEW_ID_MAP.put(2131362312, 1);
   }

    /** The same table under the name that de.renralia.DataBinderMapperImpl reads. */
   public static final SparseIntArray viewsWithIds = VIEW_ID_MAP;

   public RecyclerBinding(Object component, View root, RecyclerView recycler) {
      super(component, root, recycler);
   }

   @Override
   public final void executeBindings() {
      // Nothing depends on the flags, so clearing them is enough to make hasPendingBindings return
      // false afterwards.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      boolean hasPending = false;
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            hasPending = true;
         }

         return hasPending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Sets bit 2 only so that a rebind pass runs and clears it. No view changes as a result.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object observedObj) {
      return false;
   }
}
