/*
 * Binding for a layout holding a RecyclerView with no bound values. executeBindings only clears
 * the dirty flags and touches no view, while invalidateAll and hasPendingBindings keep the usual
 * rebind cycle.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding2 extends RecyclerBaseBinding
{
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts at 0 because the constructor never invalidates.
     */
    public long dirtyFlags;
    
    static {
        // Maps one view id to slot 1.
        VIEWS_WITH_IDS.put(2131362308, 1);
    }
    
    /** The same table under the name that de.renralia.DataBinderMapperImpl reads. */
    public static final SparseIntArray viewsWithIds = VIEWS_WITH_IDS;

    public RecyclerListBinding2(final Object o, final View view, final RecyclerView recyclerView) {
        super(o, view, recyclerView);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is enough because no view depends on them; hasPendingBindings
            // then returns false.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
