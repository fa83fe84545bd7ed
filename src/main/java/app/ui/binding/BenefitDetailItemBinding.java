/*
 * Renders one BenefitDetail into a card: the activations text and the formatted expiry date go
 * into two text views, and the container is hidden when there is no activations text. Views are
 * found by mapBindings through binding tags plus an id table for two untagged views. The
 * constructor's invalidateAll schedules the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.flow.BindingAdapters;
import app.logcat.ViewUtils;
import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowLinearLayout;
import de.renralia.ui.loyalty.model.BenefitDetail;

public final class BenefitDetailItemBinding extends BenefitDetailBaseBinding {

    /**
     * Maps two view ids to slots 4 and 5 of the six-slot bindings array; those views are found but
     * not kept as fields.
     */
    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags;

    @NonNull
    public final ShadowLinearLayout container1;

    static {
        SparseIntArray index = new SparseIntArray();
        index.put(2131362151, 4);
        index.put(2131361930, 5);
        viewIdIndex = index;
    }

    public BenefitDetailItemBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, null, viewIdIndex));
    }

    private BenefitDetailItemBinding(View root, Object[] bindings) {
        super(null, root, (LocalizedTextView) bindings[3], (LocalizedTextView) bindings[1]);
        this.dirtyFlags = -1L;
        activationsView.setTag(null);
        expiryView.setTag(null);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        ShadowLinearLayout container = (ShadowLinearLayout) bindings[2];
        this.container1 = container;
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String expiryText;
        String infoText;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BenefitDetail benefit = this.benefit;
        // Covers bit 0 and bit 1 (the value 2 set by invalidateAll), so either one refreshes all
        // three views.
        long bit3 = flags & 3L;
        boolean showBlock = false;
        if (bit3 != 0L) {
            if (benefit != null) {
                String infoRaw = benefit.getActivationsLeftText();
                infoText = infoRaw;
                expiryText = benefit.getExpirationDateFormatted();
            } else {
                infoText = null;
                expiryText = null;
            }
            // A null activations text, which is also what a null benefit gives, sets showBlock, so
            // setGone hides container1.
            if (infoText == null) {
                showBlock = true;
            }
        } else {
            infoText = null;
            expiryText = null;
        }
        if (bit3 != 0L) {
            BindingAdapters.setText(this.activationsView, infoText);
            BindingAdapters.setText(this.expiryView, expiryText);
            ViewUtils.setGone(this.container1, showBlock);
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
            // Only bit 1 is set, and it falls inside the mask of 3 that executeBindings checks.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
