/*
 * Binds a list item whose list, container and animation visibility follow two nullable flags, open
 * and selected. Each setter stores its value, marks its dirty bit (2 for open, 4 for selected),
 * notifies observers and requests a rebind. invalidateAll marks bit 8, and executeBindings
 * recomputes only the views whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowLinearLayout;

public final class RecyclerItemBinding extends AbstractRecyclerBinding  {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    
    public final ShadowLinearLayout mContainer;
    
    public long mDirtyFlags;

    static {
        // The view with this id fills slot 4, which is the title passed to the base.
        viewIndexMap.put(2131362650, 4);
    }
    
    public RecyclerItemBinding(View value) {
        this(value, mapBindings(value, 5, null, viewIndexMap));
    }

    private RecyclerItemBinding(View value, Object[] bindings) {
            super(null, value, (RecyclerView) bindings[1], (LottieAnimationView) bindings[3], (LocalizedTextView) bindings[4]);
        mDirtyFlags = -1;
                this.mList.setTag(null);
                ((RelativeLayout) bindings[0]).setTag(null);
                this.mContainer = (ShadowLinearLayout) bindings[2];
                this.mContainer.setTag(null);
                this.mAnimation.setTag(null);
        setRootTag(value);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long mask;
        synchronized (this) {
            mask = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean listGone = false;
        boolean vmIsOpenTrue = false;
        boolean vmIsSelectedTrue = false;
        Boolean mIsOpen = this.mIsOpen;
        Boolean mIsSelected = this.mIsSelected;
        long mask0xa = mask & 10;
        // Open is read here only when bit 2 or 8 is set; the branch below covers a pass where only
        // selected changed.
        if (mask0xa != 0) {
            vmIsOpenTrue = ViewDataBinding.safeUnbox(mIsOpen);
        }

        long mask0xe = mask & 14;
        if (mask0xe != 0) {
            vmIsSelectedTrue = ViewDataBinding.safeUnbox(mIsSelected);
            if (mask0xe != 0) {
                mask |= vmIsSelectedTrue ? 32 : 16;
            }
        }

        // Bit 16 means not selected, the only case where listGone depends on open. For example,
        // mask 4 with selected false sets bit 16, reads open here, and hides the list only if open
        // is true.
        if ((mask & 16) != 0) {
            vmIsOpenTrue = ViewDataBinding.safeUnbox(mIsOpen);
        }
        if ((mask0xe = mask & 14) != 0) {
                listGone = vmIsSelectedTrue ? true : vmIsOpenTrue;
        }
        if (mask0xe != 0) {
            app.logcat.ViewUtils.setGone(this.mList, listGone);
        }
        // mask0xa is already masked, so this runs when bit 2 or 8 is set, and the container shows
        // when open.
        if ((mask0xa & mask) != 0) {
            app.logcat.ViewUtils.setVisible(this.mContainer, vmIsOpenTrue);
        }
        if (((mask & 12)) != 0) {
            app.logcat.ViewUtils.setVisible(this.mAnimation, vmIsSelectedTrue);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final int localFieldId1, final Object objectValue) {
        return false;
    }

    @Override
    public final void setOpen(Boolean open) {
        // The field is written before the dirty bit, so the pass that follows sees the new value.
        // When bound, null counts as false.
        this.mIsOpen = open;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public final void setSelected(Boolean selected) {
        this.mIsSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
