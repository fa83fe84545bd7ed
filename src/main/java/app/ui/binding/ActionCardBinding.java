/*
 * Binds a card whose single click sends a payment choice to PrepaySummaryViewModel. The public
 * constructor maps the inflated layout into an 11-slot array, hands seven views to
 * CardBaseBinding, and calls invalidateAll. invalidateAll sets bit 2, so the first executeBindings
 * attaches the click listener to divider. The listener calls onClick with id 1, which reads the
 * view model only when the click happens, so setViewModel needs no rebind, and a click before a
 * view model is set does nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.carwash.flow.PaymentOption;
import app.carwash.flow.PrepaySummaryViewModel;
import de.renralia.core.ui.view.LocalizedTextView;

public final class ActionCardBinding extends CardBaseBinding implements ClickHandler {
    public final ClickListener clickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 2, the only
     * bit executeBindings reads.
     */
    public long dirtyFlags = -1;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 and 1 are not
     * listed here and are found by their binding tags.
     */
    public static final SparseIntArray ID_MAP = new SparseIntArray();

    static {
        ID_MAP.put(2131362207, 2);
        ID_MAP.put(2131362276, 3);
        ID_MAP.put(2131362201, 4);
        ID_MAP.put(2131362280, 5);
        ID_MAP.put(2131362060, 6);
        ID_MAP.put(2131362636, 7);
        ID_MAP.put(2131362637, 8);
        ID_MAP.put(2131362279, 9);
        ID_MAP.put(2131362281, 10);
    }

    public ActionCardBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 11, null, ID_MAP));
    }

    // Receives the views mapped once from the layout.
    private ActionCardBinding(View view, Object[] bindings) {
        super((Object) null, view, (LocalizedTextView) bindings[4], (View) bindings[2], (FrameLayout) bindings[1], (LocalizedTextView) bindings[3], (LocalizedTextView) bindings[10], (TextView) bindings[7], (TextView) bindings[8]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
        LocalizedTextView localizedTextView = (LocalizedTextView) bindings[5];
        LocalizedTextView localizedTextView2 = (LocalizedTextView) bindings[9];
        // The binding tags are only needed for mapBindings to find these views, so they are
        // cleared once the views are held.
        this.container.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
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

    @Override
    public final void onClick(int i) {
        PrepaySummaryViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Every click, whatever its id, posts GooglePayRequested. Nothing is posted while
            // viewModel is null.
            PaymentOption option = PaymentOption.GooglePayRequested;
            viewModel.navigationEvents.setValue(option);
        }
    }

    /** The view model the click goes to (the card shows no value of it). */
    public final void setViewModel(PrepaySummaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Wires the click listener on the first bind.
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and clearing under one lock means a flag set by another thread after this
            // point waits for the next pass and is not lost.
            this.dirtyFlags = 0;
        }
        if ((flags & 2) != 0) {
            this.divider.setOnClickListener(this.clickListener);
        }
    }
}
