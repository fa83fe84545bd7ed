/*
 * Switches a screen between a RecyclerView and a localized title from the isBusy LiveData of a
 * RedeemViewModel. executeBindings registers an observer on isBusy in slot 0; each change sets bit
 * 0x1 through onFieldChange and requests a rebind, while invalidateAll sets 0x4 for a full pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.benefit.loader.RedeemViewModel;
import androidx.lifecycle.LiveData;
import app.logcat.ViewUtils;
import androidx.databinding.ViewDataBinding;

import de.renralia.core.ui.view.LocalizedTextView;

public final class RecyclerListBinding4 extends ViewDataBinding {
    /** Read before the first inflate so that this class is loaded first; holds no value. */
    public static int sdkInt;


    public static final int DEFAULT_VALUE;

    /**
     * Assigning this marks nothing dirty; the observer moves to the new LiveData only on the next
     * pass, after an isBusy change or invalidateAll.
     */
    public RedeemViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }


    public RecyclerListBinding4(View _root) {
        this(_root, mapBindings(_root, 3 ,null, null));
    }

    private RecyclerListBinding4(View _root, Object[] bindings) {
        // One observable slot, used by isBusy at id 0.
        super(null, _root, 1);

        this.titleText = (LocalizedTextView) bindings[2];
        this.itemList = (RecyclerView) bindings[1];
        mDirtyFlags = -1L;
        titleText.setTag(null);
        itemList.setTag(null);
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final RedeemViewModel viewModel = this.viewModel;
        boolean defined_hideResult = false;
        java.lang.Boolean isBusyValue = null;
        LiveData viewModelIsBusy = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy;
                }
                // With a null view model this passes null, which drops any observer held in slot
                // 0.
                updateLiveDataRegistration(0, viewModelIsBusy);

                if (viewModelIsBusy != null) {
                    isBusyValue = (Boolean) viewModelIsBusy.getValue();
                }

                // read isBusyValue.booleanValue()
                defined_hideResult = ViewDataBinding.safeUnbox(isBusyValue);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            ViewUtils.setGone(this.itemList, defined_hideResult);
            ViewUtils.setVisible(this.titleText, defined_hideResult);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x7 mask, so invalidation rereads isBusy and registers its
                // observer again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();

    }


    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return viewModelIsBusy_onChange((LiveData) object, fieldId);
        }
        return false;
    }
        private boolean viewModelIsBusy_onChange(LiveData viewModelIsBusy, int fieldId) {
            switch (fieldId) {
                // Only field id 0 sets the flag; any other id returns false and requests no
                // rebind.
                case 0 : {
                        synchronized(this) {
                                mDirtyFlags |= 0x1L;
                        }
                    return true;
                }
            }
            return false;
        }

    public final RecyclerView itemList;
    public final LocalizedTextView titleText;

    public long mDirtyFlags;
}
