/*
 * Binds a single text view whose bound value is constant: every rebind with bit 0x1 or 0x2 set
 * passes null to BindingAdapters.setText. titleView comes from TitleBinding; this class adds the
 * dirty-flag handling and an alias field.
 */
package app.ui.binding;

import app.flow.BindingAdapters;

import android.util.SparseIntArray;
import android.widget.TextView;
import android.view.View;

public final class SimpleTextBinding extends TitleBinding
{
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts at 0, so nothing is pending until invalidateAll.
     */
    public long dirtyFlags;
    
    static {
        // Maps two view ids to slots 2 and 3.
        VIEWS_WITH_IDS.put(2131362085, 2);
        VIEWS_WITH_IDS.put(2131362268, 3);
    }
    
    /** The bound views and tables under the names that de.renralia.DataBinderMapperImpl reads. */
    public static final SparseIntArray viewsWithIds = VIEWS_WITH_IDS;
    /**
     * Initialized after the super constructor, so it refers to the same view as titleView.
     */
    public final TextView textView = titleView;

    public SimpleTextBinding(final Object o, final View view, final TextView textView) {
        super(o, view, textView);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Example: after invalidateAll, 0x2 & 0x3 is nonzero and the text is set from null.
            BindingAdapters.setText(this.titleView, null);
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
        // No observable fields are registered, so this never reports a change.
        return false;
    }
}
