/*
 * Binding for a layout holding one RecyclerView, with no bound values, so executeBindings only
 * clears the pending flags. It is built from the view already found, and its dirtyFlags stay at 0
 * until invalidateAll sets bit 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding3 extends RecyclerBinding3 {
    public long dirtyFlags;
    /**
     * Maps one view id to slot 1, the RecyclerView passed to RecyclerBinding3.
     */
    public static final SparseIntArray ID_MAP = new SparseIntArray();

    static {
        ID_MAP.put(2131362308, 1);
    }

    /** The same table under the name that de.renralia.DataBinderMapperImpl reads. */
    public static final SparseIntArray viewsWithIds = ID_MAP;

    public RecyclerListBinding3(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, recyclerView);
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    // Nothing to bind; only clears the pending flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
