/*
 * Binds an error-dialog layout. The button's localization key and the two text views' keys come
 * from resource ids on the view model, and a button tap sets EmptyHandler.INSTANCE on the view
 * model's events. The constructor maps the inflated views, clears their tags, creates the click
 * listener and requests a full rebind. executeBindings then applies what the dirty bits name: bit
 * 2 wires the listener once, and bit 1 or 2 refreshes the text keys.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.biometric.EmptyHandler;
import app.biometric.ErrorDialogViewModel;
import app.callback.ClickHandler;
import app.callback.ClickListener;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;

public final class ButtonTextBinding2 extends AbstractButtonBinding implements ClickHandler {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    
    public final ClickListener mClickListener;
    
    public long mDirtyFlags;

    static {
        // Puts the view with this id in slot 4 of the five-slot bindings array; no field keeps
        // that view.
        viewIndexMap.put(2131362670, 4);
    }
    
    public ButtonTextBinding2(View value) {
        this(value, mapBindings(value, 5, null, viewIndexMap));
    }

    private ButtonTextBinding2(View value, Object[] bindings) {
            super(null, value, (ShadowButton) bindings[3], (LocalizedTextView) bindings[1], (LocalizedTextView) bindings[2]);
        mDirtyFlags = -1;
                this.mButton.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                this.mFirstText.setTag(null);
                this.mSecondText.setTag(null);
        setRootTag(value);
        // listeners
        mClickListener = new ClickListener(this, 1);
        // Replaces the -1 set above with bit 2 alone, so the first pass both wires the click
        // listener and reads the view model.
        invalidateAll();
    }
    @Override
    public final void onClick(int value) {
        // The listener id is ignored, and with no view model the tap does nothing.
        ErrorDialogViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            EmptyHandler element = EmptyHandler.INSTANCE;
            viewModel.events.setValue(element);
        }
    }
    @Override
    public final void executeBindings() {
        long mask;
        synchronized (this) {
            mask = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmErrorRes = 0;
        int vmMessageRes = 0;
        int vmButtonRes = 0;
        boolean listenersDirty = (mask & 2) != 0;
        ErrorDialogViewModel viewModel = this.viewModel;
        long mask0x3 = mask & 3;
        // With no view model the three resource ids stay 0, and those zeros are still applied
        // below.
        if (mask0x3 != 0 && viewModel != null) {
            vmErrorRes = viewModel.errorRes;
            vmButtonRes = viewModel.buttonRes;
            vmMessageRes = viewModel.messageRes;
        }

        if (listenersDirty) {
            this.mButton.setOnClickListener(mClickListener);
        }
        if (mask0x3 != 0) {
            this.mButton.setLocalizationKey(vmButtonRes);
            app.logcat.ViewUtils.setTextKey(this.mFirstText, vmErrorRes);
            app.logcat.ViewUtils.setTextKey(this.mSecondText, vmMessageRes);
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
                mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final int localFieldId1, final Object objectValue) {
        return false;
    }
}
