/*
 * Binds a list section to the cameraState StateFlow of a PermissionViewModel, using the views held
 * by ListLayoutBinding. executeBindings registers the flow in slot 0, reads its ListUiState and
 * derives two flags that drive four visibility helpers. A new flow value comes back through
 * onFieldChange as bit 0x1, and invalidateAll sets bit 0x4; both lie within the 0x7 mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.logcat.ViewUtils;
import app.loyalty.PermissionViewModel;
import androidx.databinding.ViewDataBindingKtx;
import dashboard.sections.ListUiState;
import dashboard.sections.SectionCleared;
import dashboard.sections.SectionReplaced;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowLinearLayout;

public final class RecyclerListBinding extends ListLayoutBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131362682, 5);
    }

    /** The bound views and tables under the names that de.renralia.DataBinderMapperImpl reads. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
    /**
     * Field initializers run after the super constructor returns, so these copies hold the views
     * it stored.
     */
    public final ShadowLinearLayout shadowLayout = containerLayout;
    public final ConstraintLayout rootLayout = constraintRoot;
    public final FrameLayout frameLayout = frameContainer;
    public final RecyclerView recyclerView = recyclerList;
    public final LocalizedTextView textView = titleText;

    public RecyclerListBinding(Object bindingComponent, View root, ShadowLinearLayout rootLayout, ConstraintLayout map, FrameLayout biometricContainer, RecyclerView localizedTextView, final LocalizedTextView button, final FrameLayout buttonContainer) {
        // mDirtyFlags starts at zero here, so nothing binds until invalidateAll or a flow change
        // sets a bit.
        super(bindingComponent, root, rootLayout, map, biometricContainer, localizedTextView, button, buttonContainer);
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final PermissionViewModel mViewModel = this.viewModel;
        boolean isEmpty = false;
        boolean isCleared = false;
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            StateFlow itemsState = null;
            if (mViewModel != null) {
                itemsState = mViewModel.cameraState;
            }
            // Passing null here unregisters any earlier flow in slot 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemsState);

            ListUiState listUiState = null;
            if (itemsState != null) {
                listUiState = (ListUiState) itemsState.getValue();
            }
            if (listUiState != null) {
                // isEmpty is true only for a SectionReplaced with an empty items list; a list with
                // one item leaves it false.
                if (listUiState instanceof SectionReplaced && ((SectionReplaced) listUiState).items.isEmpty()) {
                    isEmpty = true;
                }

                // isCleared is true only when the value equals the SectionCleared singleton.
                isCleared = listUiState.equals(SectionCleared.INSTANCE);
            }
        }

        if ((mDirtyFlags & 0x7L) != 0x0L) {
            // isCleared feeds setGone on containerLayout and setVisible on frameContainer; isEmpty
            // feeds recyclerList and titleText the same way.
            ViewUtils.setGone(containerLayout, isCleared);
            ViewUtils.setVisible(frameContainer, isCleared);
            ViewUtils.setGone(recyclerList, isEmpty);
            ViewUtils.setVisible(titleText, isEmpty);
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
            // Bit 0x4 lies within 0x7, so the next pass reads the flow and sets all four views.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                StateFlow o2 = (StateFlow) o;
                // Only field id 0 sets bit 0x1; any other id returns false.
                if (n2 != (DEFAULT_INDEX) + 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
    }

}
