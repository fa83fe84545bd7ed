/*
 * Binding for a layout holding one WebView with no observed values: executeBindings only clears
 * mDirtyFlags, and onFieldChange never reports a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

public final class HeaderBinding extends AbstractWebBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps one view id to slot 1 of the mapBindings array.
        sViewsWithIds.put(2131362719, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int fieldId, Object object) {
        // This class registers no slot, so every call returns false and requests no rebind.
        return false;
    }

    /** The same table under the name that de.renralia.DataBinderMapperImpl reads. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;

    public HeaderBinding(Object bindingComponent, View root, WebView element) {
        super(bindingComponent, root, element);
    }
}
