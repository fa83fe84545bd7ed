/*
 * Binds a settings row with a label and a SwitchCompat to a SwitchState. With a state present, the
 * label gets a fixed text key, the switch is enabled and its checked value follows the state; with
 * none, the key is 0 and the switch is disabled and unchecked.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.logcat.ViewUtils;
import app.biometric2.model.SwitchState;
import androidx.databinding.ViewDataBinding;

import de.renralia.core.ui.view.LocalizedTextView;

public final class SwitchSettingBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Assigning this field marks nothing dirty; invalidateAll has to follow for the switch to
     * reflect it.
     */
    public SwitchState viewModel;

    static {
        DEFAULT_VALUE = 0;
    }
    /** Read by MainListAdapter before the first inflate, which loads this class; holds no value. */
    public static final int CLASS_INIT = DEFAULT_VALUE;


    public SwitchSettingBinding(View _root) {
        this(_root, mapBindings(_root, 3 ,null, null));
    }

    private SwitchSettingBinding(View _root, Object[] bindings) {
        // Zero observable slots; onFieldChange returns false for any call.
        super(null, _root, 0);

        this.toggle = (SwitchCompat) bindings[2];
        this.labelText = (LocalizedTextView) bindings[1];
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        toggle.setTag(null);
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

        final SwitchState viewModel = this.viewModel;
        int viewModelTextKey = 0;
        boolean viewModelVisible = false;
        boolean viewModelChecked = false;


        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // The text key is a constant here and is not read from the state; only checked
                    // comes from it.
                    viewModelTextKey = 2132017843;
                    viewModelVisible = true;
                    viewModelChecked = viewModel.checked;
                }

        }

        if ((dirtyFlags & 0x3L) != 0) {
            // setChecked runs only when the shown value differs, so an unchanged state leaves the
            // switch untouched.
            if (this.toggle.isChecked() != viewModelChecked) {
                this.toggle.setChecked(viewModelChecked);
            }
            this.toggle.setEnabled(viewModelVisible);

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
                // 0x2 lies inside the 0x3 mask, so invalidation rebinds all three values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();

    }


    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public final LocalizedTextView labelText;
    public final SwitchCompat toggle;

    public long mDirtyFlags;
}
