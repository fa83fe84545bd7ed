/*
 * Binds an action-buttons layout: each button gets a ClickListener carrying a number, and clicks
 * come back through onClick, which emits a SyncAction on the view model's events. The constructor
 * finds the views with mapBindings, clears their tags and calls invalidateAll, and the first
 * executeBindings pass then installs both listeners. The view model is read when the click
 * happens, so a click while it is null does nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.sync.SyncAction;
import app.sync.HelperRepository;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.ShadowButton;

public final class ActionButtonsBinding extends ActionButtonsBaseBinding implements ClickHandler {

    /**
     * Maps view ids to binding slots 3 to 5, so that mapBindings can place views that have an id
     * but no binding tag.
     */
    public static final SparseIntArray viewIdIndex;

    /**
     * Bit 1 (value 2) means the listeners must be installed. The constructor's -1 marks everything
     * dirty until invalidateAll narrows it.
     */
    public long dirtyFlags;

    @NonNull
    public final ClickListener primaryClickListener;

    @NonNull
    public final ClickListener secondaryClickListener;

    static {
        SparseIntArray index = new SparseIntArray();
        index.put(2131362244, 3);
        index.put(2131362668, 4);
        index.put(2131362625, 5);
        viewIdIndex = index;
    }

    public ActionButtonsBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, null, viewIdIndex));
    }

    private ActionButtonsBinding(View root, Object[] bindings) {
        super(null, root, (ShadowButton) bindings[2], (LocalizedButton) bindings[1]);
        this.dirtyFlags = -1L;
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        ConstraintLayout actionButtonsLayout = (ConstraintLayout) bindings[0];
        actionButtonsLayout.setTag(null);
        setRootTag(root);
        this.primaryClickListener = new ClickListener(this, 1);
        this.secondaryClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int id) {
        // Id 1 comes from primaryClickListener, which is set on the secondary button, so it emits
        // SECONDARY. Id 2 comes from secondaryClickListener on the primary button and emits
        // PRIMARY.
        if (id != 1) {
            if (id == 2) {
                HelperRepository viewModel = this.viewModel;
                if (viewModel != null) {
                    SyncAction action = SyncAction.PRIMARY;
                    viewModel.events.emit(action);
                }
            }
        } else {
            HelperRepository viewModel = this.viewModel;
            if (viewModel != null) {
                SyncAction action = SyncAction.SECONDARY;
                viewModel.events.emit(action);
            }
        }
    }

    /** The view model the two buttons report to (the buttons show no value of it). */
    public final void setViewModel(HelperRepository viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are taken and cleared under the lock, so a flag set during this pass stays for
        // the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 2L) != 0L) {
            this.primaryButton.setOnClickListener(this.secondaryClickListener);
            this.secondaryButton.setOnClickListener(this.primaryClickListener);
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
