/*
 * Binds a login input screen to a BiometricLoginViewModel. executeBindings registers errorMessage
 * in slot 0 and isEnabled in slot 1 and writes the error text into inputField. It uses isEnabled
 * to enable primaryButton and to pick the field's compound drawable, and on a full rebind it also
 * attaches three click listeners and a text listener. Clicks come back through handleCallback,
 * which launches a coroutine or posts an event on the view model. LiveData changes come back
 * through onFieldChange as dirty bits.
 */
package app.ui.binding;

import androidx.lifecycle.ViewModelKt;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.biometric.BiometricLoginViewModel;
import app.biometric.LoadPinCoroutine;
import app.biometric.LockSessionCoroutine;
import app.biometric.SimpleLoginAction;
import app.flow.BindingAdapters;
import app.flow.ContextDrawables;
import app.logcat.ViewUtils;

import androidx.databinding.ViewDataBinding;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.coroutines.CoroutineLauncher;
import androidx.lifecycle.MutableLiveData;
import callbacks.ItemCallbacks;

import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.LocalizedEditText;
import de.renralia.core.ui.view.ShadowButton;

public final class PasswordFieldBinding extends ActionButtonsBinding2 implements ClickHandler {

    /**
     * Slots 4 and 5 come from this table; slots 0 to 3 are the views the constructor reads
     * otherwise.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ItemCallbacks textWatcher;
    /**
     * Dirty bits: 0x1 means errorMessage changed, 0x2 means isEnabled changed, and 0x8 means a
     * full rebind; 0x4 lies in both read masks 0xD and 0xE. Read and cleared only under
     * synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * Built with numbers that match handleCallback cases: onEndIconClick 1, onActionClick 2,
     * onRootClick 3.
     */
    public final ClickListener onRootClick;
    public final ClickListener onEndIconClick;
    public final ClickListener onActionClick;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362244, 4);
        sViewsWithIds.put(2131361934, 5);
    }

    public PasswordFieldBinding(View root) {
        // Asks for six slots, indices 0 to 5.
        this(root, ViewDataBinding.mapBindings(root, 6, null, sViewsWithIds));
    }

    private PasswordFieldBinding(View root, Object[] os) {
        // Slot 2 becomes primaryButton, slot 3 secondaryButton, and slot 1 inputField.
        super(null, root, ((ShadowButton) os[2]), ((LocalizedButton) os[3]), ((LocalizedEditText) os[1]));
        // space and label are mapped but not kept as fields
        final Space space = (Space) os[5];
        final ShadowButton button = (ShadowButton) os[2];
        final LocalizedButton secondary = (LocalizedButton) os[3];
        final ImageView label = (ImageView) os[4];
        // Created once and attached to inputField only on a full rebind.
        this.textWatcher = new ItemCallbacks(26, this);
        this.mDirtyFlags = -1;
        this.primaryButton.setTag((Object) null);
        this.secondaryButton.setTag((Object) null);
        this.inputField.setTag((Object) null);
        ((ConstraintLayout) os[0]).setTag((Object) null);
        this.setRootTag(root);
        this.onRootClick = new ClickListener(this, 3);
        this.onEndIconClick = new ClickListener(this, 1);
        this.onActionClick = new ClickListener(this, 2);
        // Leaves only bit 0x8 set, which meets both read masks and the listener mask.
        this.invalidateAll();
    }

    @Override
    public void handleCallback(final int n) {
        // Every case does nothing without a view model.
        switch (n) {
            // Case 1 comes from the end drawable of inputField and starts LockSessionCoroutine.
            case 1:
            {
                final BiometricLoginViewModel mViewModel = this.viewModel;
                if (mViewModel != null) {
                    // Launched in the view model's scope on its (main) dispatcher, so the coroutine
                    // runs apart from the click handler.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mViewModel), mViewModel.getDispatchers().dispatcher, null, new LockSessionCoroutine(null, mViewModel), 2);
                }
                break;
            }
            // Case 2 comes from primaryButton and starts LoadPinCoroutine the same way.
            case 2: {
                final BiometricLoginViewModel mViewModel = this.viewModel;
                if (mViewModel != null) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mViewModel), mViewModel.getDispatchers().dispatcher, null, new LoadPinCoroutine(null, mViewModel), 2);
                }
                break;
            }
            // Case 3 comes from secondaryButton and posts showInfo on events through setValue.
            case 3: {
                final BiometricLoginViewModel mViewModel = this.viewModel;
                if (mViewModel != null) {
                    mViewModel.events.setValue(SimpleLoginAction.showInfo);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Taking and zeroing the bits in one locked step means a change during the update sets
            // bits for the next pass.
            this.mDirtyFlags = 0L;
        }
        final BiometricLoginViewModel mViewModel = viewModel;

        Drawable drawable = null;
        String errorMessage = null;
        boolean onButton = false;
        // For example, bits 0x2 enter here, skip the errorMessage read because 0x2 & 0xD is 0, and
        // read isEnabled because 0x2 & 0xE is nonzero.
        if ((mDirtyFlags & 0xfL) != 0x0L) {
            if ((mDirtyFlags & 0xdL) != 0x0L) {
                MutableLiveData errorMessageState = null;
                if (mViewModel != null) {
                    errorMessageState = mViewModel.errorMessage;
                }
                // Null when there is no view model, which removes any observer left in slot 0.
                updateLiveDataRegistration(0, errorMessageState);
                if (errorMessageState != null) {
                    errorMessage = (String) errorMessageState.getValue();
                }
            }

            if ((mDirtyFlags & 0xeL) != 0x0L) {
                MutableLiveData isEnabledState = null;
                if (mViewModel != null) {
                    isEnabledState = mViewModel.isEnabled;
                }
                updateLiveDataRegistration(1, isEnabledState);
                // A null LiveData or null value counts as false.
                onButton = safeUnbox(isEnabledState != null ? (Boolean) isEnabledState.getValue() : null);
                if ((mDirtyFlags & 0xeL) != 0x0L) {
                    if (onButton) {
                        mDirtyFlags |= 0x20L;
                    } else {
                        mDirtyFlags |= 0x10L;
                    }
                }
                // Picks one of two drawables by onButton, using inputField's context. It is
                // applied only under the same 0xE mask that computes it, so this path never writes
                // a null drawable.
                drawable = ContextDrawables.getDrawable(inputField.getContext(), onButton ? 2131230987 : 2131230988);
            }
        }
        if ((mDirtyFlags & 0xeL) != 0x0L) {
            primaryButton.setEnabled(onButton);
            ViewUtils.setCompoundDrawable(inputField, drawable);
        }
        // Listeners are attached only on a full rebind, because their fields never change after
        // construction.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            primaryButton.setOnClickListener(onActionClick);
            secondaryButton.setOnClickListener(onRootClick);
            inputField.setOnDrawableEndClickListener(onEndIconClick);
            BindingAdapters.setTextListener(inputField, this.textWatcher);
        }
        if ((mDirtyFlags & 0xdL) != 0x0L) {
            // errorMessage becomes the text of inputField; when there is no model or no value,
            // null is passed on.
            BindingAdapters.setText(inputField, errorMessage);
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
            // Overwrites any pending bits, since 0x8 alone redoes every part.
            this.mDirtyFlags = 0x8L;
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
                MutableLiveData errorMessageState = (MutableLiveData) o;
                // Only field id 0 sets bit 0x1; any other id returns false and requests no rebind.
                if (n2 != (DEFAULT_INDEX) + 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
            case 1: {
                MutableLiveData isEnabledState = (MutableLiveData) o;
                // Same rule for slot 1, but it sets bit 0x2, so only the isEnabled part and its
                // views rerun.
                if (n2 != (DEFAULT_INDEX) + 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
            }
        }
    }

}
