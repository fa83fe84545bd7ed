/*
 * Binds a toolbar layout whose close button reports to a DeviceRootCheckViewModel. The constructor
 * maps four slots, passes the toolbar and the button to the base class, and calls invalidateAll;
 * the first executeBindings then sets a single ClickListener on the close button. Each click sets
 * RootOutcome.pending on the view model's events if a view model is present and does nothing
 * otherwise.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.rootcheck2.DeviceRootCheckViewModel;
import app.rootcheck2.RootOutcome;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.ShadowButton;

public final class ToolbarButtonBinding extends BaseToolbarBinding implements ClickHandler {

    /**
     * Maps two view ids to slots 2 and 3; slot 2 is the MaterialToolbar handed to the base class,
     * and slot 3 is not kept.
     */
    public static final SparseIntArray viewIdIndex4;

    public long dirtyFlags;

    @NonNull
    public final ClickListener clickListener;

    static {
        SparseIntArray index = new SparseIntArray();
        index.put(2131362674, 2);
        index.put(2131362625, 3);
        viewIdIndex4 = index;
    }

    public ToolbarButtonBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, viewIdIndex4));
    }

    private ToolbarButtonBinding(View root, Object[] bindings) {
        super(null, root, (ShadowButton) bindings[1], (MaterialToolbar) bindings[2]);
        this.dirtyFlags = -1L;
        this.closeButton.setTag(null);
        ConstraintLayout toolbarButtonLayout = (ConstraintLayout) bindings[0];
        toolbarButtonLayout.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int id) {
        // The view model field comes from the base class and is read when the click happens, so it
        // may be assigned after binding.
        DeviceRootCheckViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            RootOutcome outcome = RootOutcome.pending;
            viewModel.events.setValue(outcome);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the value 2 from invalidateAll installs the listener; nothing here sets bit 0.
        if ((flags & 2L) != 0L) {
            this.closeButton.setOnClickListener(this.clickListener);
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
