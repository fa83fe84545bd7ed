/*
 * Binds a row with an icon and a localized label to an IconState: visible drives the icon and
 * textKey the label. The binding has no observable fields, so the views change only when
 * invalidateAll schedules executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.logcat.ViewUtils;
import app.localize.IconState;
import androidx.databinding.ViewDataBinding;

import de.renralia.core.ui.view.LocalizedTextView;

public final class IconTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Assigning this field marks nothing dirty; invalidateAll has to follow so that
     * executeBindings reads the new state.
     */
    public IconState viewModel;

    static {
        DEFAULT_VALUE = 0;
    }
    /** Read by app.ui.list2.ItemAdapter before the first inflate, which loads this class; holds no value. */
    public static final int INIT_FLAG = DEFAULT_VALUE;


    public IconTextBinding(View _root) {
        this(_root, mapBindings(_root, 3 ,null, null));
    }

    private IconTextBinding(View _root, Object[] bindings) {
        // Zero observable slots, matching onFieldChange returning false for any call.
        super(null, _root, 0);

        this.iconView = (ImageView) bindings[2];
        this.labelText = (LocalizedTextView) bindings[1];
        // Overwritten at once by invalidateAll below, which leaves only bit 0x2.
        mDirtyFlags = -1L;
        iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        labelText.setTag(null);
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

        // A null view model gives textKey 0 and visible false, and both are still pushed to the
        // views.
        final IconState viewModel = this.viewModel;
        int viewModelTextKey = 0;
        boolean viewModelVisible = false;


        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelTextKey = viewModel.textKey;
                    viewModelVisible = viewModel.visible;
                }

        }

        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setVisible(this.iconView, viewModelVisible);

            ViewUtils.setTextKey(this.labelText, viewModelTextKey);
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
                // 0x2 lies inside the 0x3 mask, so one invalidation rebinds both values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();

    }


    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public final ImageView iconView;
    public final LocalizedTextView labelText;

    public long mDirtyFlags;
}
