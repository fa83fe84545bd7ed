/*
 * A binding with no bound values: executeBindings only clears the dirty flags, so invalidateAll
 * just schedules an empty pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

public final class IconButtonsBinding extends PlainBaseBinding {

    /**
     * Maps two view ids to binding slots 1 and 2.
     */
    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags;

    static {
        SparseIntArray index = new SparseIntArray();
        index.put(2131362244, 1);
        index.put(2131362668, 2);
        viewIdIndex = index;
    }

    /** The same table under the name that de.renralia.DataBinderMapperImpl reads. */
    public static final SparseIntArray viewsWithIds = viewIdIndex;

    /**
     * Unlike the other bindings here, this constructor neither maps views nor calls invalidateAll.
     * dirtyFlags therefore starts at zero, and hasPendingBindings stays false until invalidateAll
     * runs.
     */
    public IconButtonsBinding(Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
