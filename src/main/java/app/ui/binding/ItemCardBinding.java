/*
 * Binds a card layout to the storageState StateFlow of a PermissionViewModel. executeBindings
 * registers that flow in slot 0, derives two flags from its current ContentUpdate and passes them
 * to four visibility helpers. A new flow value comes back through onFieldChange as bit 0x1, and
 * invalidateAll sets bit 0x4. Either bit meets the 0x7 mask, which reruns all of it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.logcat.ViewUtils;
import app.loyalty.PermissionViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import dashboard.sections.ContentItem;
import dashboard.sections.ContentNone;
import dashboard.sections.ContentUpdate;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowLinearLayout;

public final class ItemCardBinding extends AbstractCardBinding {
    public long mDirtyFlags;
    public final ShadowLinearLayout mboundView1;
    /**
     * Maps view ids to slot indices: four views take slots 5 to 8, and slots 0 to 4 are the other
     * views the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362244, 5);
        sViewsWithIds.put(2131362473, 6);
        sViewsWithIds.put(2131362635, 7);
        sViewsWithIds.put(2131362660, 8);
    }

    public ItemCardBinding(View root) {
        // Asks for nine slots, indices 0 to 8.
        this(root, ViewDataBinding.mapBindings(root, 9, null, sViewsWithIds));
    }

    private ItemCardBinding(View root, Object[] os) {
        // Arguments go by position to the base constructor, so reordering the os indices changes
        // which view each base field holds.
        super(null, root, ((CardView) os[2]), ((FrameLayout) os[4]), ((LocalizedTextView) os[6]), ((LocalizedTextView) os[7]), ((LocalizedTextView) os[3]), ((LocalizedTextView) os[8]));
        final CardView card = (CardView) os[2];
        // the icon is mapped but not kept as a field
        final ImageView icon = (ImageView) os[5];
        this.mDirtyFlags = -1;
        this.mCard.setTag((Object) null);
        this.mContainer.setTag((Object) null);
        ((ConstraintLayout) os[0]).setTag((Object) null);
        this.mboundView1 = ((ShadowLinearLayout) os[1]);
        this.mboundView1.setTag((Object) null);
        this.mTextThree.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final PermissionViewModel mViewModel = this.viewModel;
        // Both flags stay false when there is no view model, no flow or a null value, so every
        // view then gets false.
        boolean cardDataVisibility = false;
        boolean hasGoogleWallet = false;
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            ContentUpdate contentUpdate = null;
            StateFlow storageState = null;
            if (mViewModel != null) {
                storageState = mViewModel.storageState;
            }
            // Passing null unregisters an earlier flow, so a replaced view model stops sending
            // changes.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, storageState);
            if (storageState != null) {
                contentUpdate = (ContentUpdate) storageState.getValue();
            }
            if (contentUpdate != null) {
                // cardDataVisibility is true only for a ContentItem whose data is null; a
                // ContentItem with data set leaves it false.
                if (contentUpdate instanceof ContentItem && ((ContentItem) contentUpdate).data == null) {
                    cardDataVisibility = true;
                }
                // hasGoogleWallet uses equals against the ContentNone singleton, so any other
                // ContentUpdate gives false.
                hasGoogleWallet = contentUpdate.equals(ContentNone.INSTANCE);
            }
        }

        if ((mDirtyFlags & 0x7L) != 0x0L) {
            // Each flag feeds a setGone call on one view and a setVisible call on another:
            // cardDataVisibility goes to mCard and mTextThree, hasGoogleWallet to mboundView1 and
            // mContainer.
            ViewUtils.setGone(mCard, cardDataVisibility);
            ViewUtils.setVisible(mContainer, hasGoogleWallet);
            ViewUtils.setGone(mboundView1, hasGoogleWallet);
            ViewUtils.setVisible(mTextThree, cardDataVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies within 0x7, so the next executeBindings reads the flow and sets all
            // four views.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int fieldId, final Object o) {
        boolean changed = false;
        // Only slot 0 exists here. Field id 0 sets bit 0x1, and any other id returns false.
        if (n != 0) {
            return false;
        }
        final StateFlow storageState = (StateFlow) o;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
