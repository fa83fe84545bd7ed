/*
 * Binds a code-entry form to a login view model: two code fields, a save button, a switch, and a
 * layout shown only when biometrics are available. Seven LiveData values are observed in local
 * fields 0 to 6, and each change marks the bit 1 << field. Bit 128 appears in every group's mask,
 * and bit 256, set by invalidateAll, also wires the listeners once. executeBindings reads only the
 * groups whose bits are set and applies each view update under the same mask; a button tap calls
 * verifyCodes.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import actions.ActionListener;
import adapters.CheckedChangeListener;
import app.biometric.LoginViewModel;
import app.flow.BindingAdapters;
import app.flow.ContextDrawables;
import app.logcat.EditorActionListener;
import androidx.databinding.ViewDataBinding;
import callbacks.ItemCallbacks;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import network.cache.NetworkCache;
import androidx.lifecycle.MutableLiveData;

import de.renralia.core.ui.view.LocalizedEditText;
import de.renralia.core.ui.view.ShadowButton;

public final class SettingsFormBinding extends EditFormBaseBinding implements ClickHandler {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    
    public final ActionListener mClickListener;

    public final NetworkCache mTextListener;

    public final ItemCallbacks mCheckedListener;
    
    public long mDirtyFlags;
    
    public final ClickListener mRowClickListener;
    
    /**
     * Created on the first pass that has a view model, then reused, with only its target
     * repointed.
     */
    public DeferredAction callbacks;

    static {
        // Views with these ids fill slots 6 to 8 of the nine-slot bindings array; no field keeps
        // them.
        viewIndexMap.put(2131362668, 6);
        viewIndexMap.put(2131362625, 7);
        viewIndexMap.put(2131362638, 8);
    }

    /** The base's views under the names that this binding's code uses. */
    public final ShadowButton button = saveButton;
    /**
     * Instance initializers run after the super call, so these copy base fields that are already
     * set, and the constructor body then clears their tags.
     */
    public final ConstraintLayout mTitle = formLayout;
    public final LocalizedEditText codeInput = firstField;
    public final LocalizedEditText confirmCodeInput = secondField;

    public SettingsFormBinding(View value) {
        this(value, mapBindings(value, 9, null, viewIndexMap));
    }

    private SettingsFormBinding(View value, Object[] bindings) {
            super(null, value, (ShadowButton) bindings[5], (ConstraintLayout) bindings[3],
                    (LocalizedEditText) bindings[1], (LocalizedEditText) bindings[2], (SwitchCompat) bindings[4]);
        // Each of these is passed this, and they are attached to the fields and the switch only on
        // a pass with bit 256.
        mClickListener = new ActionListener(4, this);
        mTextListener = new NetworkCache(27, this);
        mCheckedListener = new ItemCallbacks(28, this);
        mDirtyFlags = -1;
                this.button.setTag(null);
                this.mTitle.setTag(null);
                this.codeInput.setTag(null);
                this.confirmCodeInput.setTag(null);
                ((NestedScrollView) bindings[0]).setTag(null);
                this.toggle.setTag(null);
        setRootTag(value);
        // listeners
        mRowClickListener = new ClickListener(this, 1);
        // Overwrites the -1 with bit 256 alone. Since 256 is in every group mask, the first pass
        // reads all values and wires all listeners.
        invalidateAll();
    }
    @Override
    public final void onClick(int value) {
        // The listener id is not checked, so every tap on the save button goes to verifyCodes;
        // nothing happens without a view model.
        LoginViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.verifyCodes();
        }
    }
    @Override
    public final void executeBindings() {
        long mask;
        // The flags are read and cleared atomically, so a change that arrives mid-pass sets new
        // bits for the next pass instead of being lost.
        synchronized (this) {
            mask = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean buttonEnabledTrue = false;
        DeferredAction vmCallbacks = null;
        Drawable codeCompoundDrawable = null;
        Drawable confirmCompoundDrawable = null;
        Boolean visibleTrue = null;
        boolean biometricAvailableTrue = false;
        MutableLiveData vmButtonEnabled = null;
        String confirmCode = null;
        String code = null;
        MutableLiveData vmConfirmCodeLengthValid = null;
        LoginViewModel viewModel = this.viewModel;
        MutableLiveData vmCodeLengthValid = null;
        MutableLiveData vmConfirmCode = null;
        MutableLiveData vmCode = null;
        MutableLiveData vmIsVisible = null;
        MutableLiveData vmBiometricAvailable = null;
        // Mask 511 covers the bit values 1 through 256, so this outer block is skipped on a pass
        // with no known bit.
        long mask0x1ff = mask & 511;
        if (mask0x1ff != 0) {
            long mask0x181 = mask & 385;
            if (mask0x181 != 0) {
                if (viewModel != null) {
                    vmButtonEnabled = viewModel.buttonEnabled;
                } else {
                    vmButtonEnabled = null;
                }
                // Moves observer slot 0 to the current view model's LiveData, or to null when
                // there is no view model, so a replaced view model no longer drives the button.
                updateLiveDataRegistration(0, vmButtonEnabled);
                // A missing LiveData or a null value unboxes to false, which leaves the button
                // disabled.
                boolean buttonEnabled = ViewDataBinding.safeUnbox((vmButtonEnabled != null) ? (Boolean) vmButtonEnabled.getValue() : null);
                buttonEnabledTrue = buttonEnabled;
            }

            long mask0x182 = mask & 386;
            if (mask0x182 != 0) {
                if (viewModel != null) {
                    vmConfirmCode = viewModel.confirmCode;
                } else {
                    vmConfirmCode = null;
                }
                updateLiveDataRegistration(1, vmConfirmCode);
                // The text stays null when the view model or the value is missing, and that null
                // is still passed to setText below.
                confirmCode = (vmConfirmCode != null) ? (String) vmConfirmCode.getValue() : null;
            }

            long mask0x184 = mask & 388;
            if (mask0x184 != 0) {
                if (viewModel != null) {
                    vmCode = viewModel.code;
                } else {
                    vmCode = null;
                }
                updateLiveDataRegistration(2, vmCode);
                // The first field's text comes from observer slot 2 and the second field's text
                // from slot 1.
                code = (vmCode != null) ? (String) vmCode.getValue() : null;
            }

            long mask0x180 = mask & 384;
            // Reached on a view-model or full pass. With no view model, vmCallbacks stays null and
            // the editor action listener is cleared below.
            if (mask0x180 != 0 && viewModel != null) {
                if (callbacks == null) {
                    callbacks = new DeferredAction();
                }
                vmCallbacks = callbacks;
                // Repointed on each such pass, so the shared callbacks object always acts on the
                // current view model.
                vmCallbacks.target = viewModel;
            }

            long mask0x188 = mask & 392;
            if (mask0x188 != 0) {
                if (viewModel != null) {
                    vmConfirmCodeLengthValid = viewModel.confirmCodeLengthValid;
                } else {
                    vmConfirmCodeLengthValid = null;
                }
                updateLiveDataRegistration(3, vmConfirmCodeLengthValid);
                // For example, a false or null value picks the second of the two drawable
                // resources for the confirm field.
                boolean confirmCodeLengthValid = ViewDataBinding.safeUnbox((vmConfirmCodeLengthValid != null) ? (Boolean) vmConfirmCodeLengthValid.getValue() : null);
                if (mask0x188 != 0) {
                    mask |= confirmCodeLengthValid ? 1024 : 512;
                }
                Drawable confirmDrawable = confirmCodeLengthValid ? ContextDrawables.getDrawable(this.confirmCodeInput.getContext(), 2131230987) : ContextDrawables.getDrawable(this.confirmCodeInput.getContext(), 2131230988);
                confirmCompoundDrawable = confirmDrawable;
            }

            long mask0x190 = mask & 400;
            if (mask0x190 != 0) {
                if (viewModel != null) {
                    vmIsVisible = viewModel.isVisible;
                } else {
                    vmIsVisible = null;
                }
                updateLiveDataRegistration(4, vmIsVisible);
                // Kept boxed, so null stays null until the toggle update turns it into unchecked.
                visibleTrue = (vmIsVisible != null) ? (Boolean) vmIsVisible.getValue() : null;
            }

            long mask0x1a0 = mask & 416;
            if (mask0x1a0 != 0) {
                if (viewModel != null) {
                    vmCodeLengthValid = viewModel.codeLengthValid;
                } else {
                    vmCodeLengthValid = null;
                }
                // Slot 5 holds the first field's length check, and that field's drawable updates
                // only when bit 32, 128 or 256 is set.
                updateLiveDataRegistration(5, vmCodeLengthValid);
                boolean codeLengthValid = ViewDataBinding.safeUnbox((vmCodeLengthValid != null) ? (Boolean) vmCodeLengthValid.getValue() : null);
                if (mask0x1a0 != 0) {
                    mask |= codeLengthValid ? 4096 : 2048;
                }
                Drawable codeDrawable = codeLengthValid ? ContextDrawables.getDrawable(this.codeInput.getContext(), 2131230987) : ContextDrawables.getDrawable(this.codeInput.getContext(), 2131230988);
                codeCompoundDrawable = codeDrawable;
            }

            long mask0x1c0 = mask & 448;
            if (mask0x1c0 != 0) {
                if (viewModel != null) {
                    vmBiometricAvailable = viewModel.biometricAvailable;
                } else {
                    vmBiometricAvailable = null;
                }
                updateLiveDataRegistration(6, vmBiometricAvailable);
                // This value controls the visibility of the form layout held as mTitle.
                boolean biometricAvailable = ViewDataBinding.safeUnbox((vmBiometricAvailable != null) ? (Boolean) vmBiometricAvailable.getValue() : null);
                biometricAvailableTrue = biometricAvailable;
            }
        }

        // Each view update below uses the same mask as the read that produced its value, so no
        // view receives a value that was not computed.
        if ((mask & 385) != 0) {
            this.button.setEnabled(buttonEnabledTrue);
        }
        // Bit 256 only: the save button's click, the two field listeners set through
        // BindingAdapters, and the switch's checked listener, which wraps mCheckedListener in a
        // CheckedChangeListener.
        if ((mask0x1ff & 256) != 0) {
            button.setOnClickListener(mRowClickListener);
            BindingAdapters.setOnClick(codeInput, mClickListener);
            BindingAdapters.setOnClick(confirmCodeInput, mTextListener);
            CompoundButton.OnCheckedChangeListener androidWidgetCompoundButtonCompoundButtonOnCheckedChangeListener = null;
            ItemCallbacks itemCallbacks = this.mCheckedListener;
            if (itemCallbacks == null) {
                toggle.setOnCheckedChangeListener(androidWidgetCompoundButtonCompoundButtonOnCheckedChangeListener);
            } else {
                CheckedChangeListener checkedChangeListener = new CheckedChangeListener(itemCallbacks);
                androidWidgetCompoundButtonCompoundButtonOnCheckedChangeListener = checkedChangeListener;
                toggle.setOnCheckedChangeListener(androidWidgetCompoundButtonCompoundButtonOnCheckedChangeListener);
            }
        }
        if ((mask & 448) != 0) {
            app.logcat.ViewUtils.setVisible(this.mTitle, biometricAvailableTrue);
        }
        if ((mask & 388) != 0) {
            app.flow.BindingAdapters.setText(this.codeInput, code);
        }
        if ((mask & 416) != 0) {
            app.logcat.ViewUtils.setCompoundDrawable(this.codeInput, codeCompoundDrawable);
        }
        if ((mask & 386) != 0) {
            app.flow.BindingAdapters.setText(this.confirmCodeInput, confirmCode);
        }
        if (((mask & 392)) != 0) {
            app.logcat.ViewUtils.setCompoundDrawable(this.confirmCodeInput, confirmCompoundDrawable);
        }
        // A new EditorActionListener is made on each view-model or full pass, pointing at the
        // shared callbacks object.
        if (((mask & 384)) != 0) {
            TextView.OnEditorActionListener androidWidgetTextViewOnEditorActionListener = null;
            DeferredAction editorCallbacks = vmCallbacks;
            if (editorCallbacks == null) {
                this.confirmCodeInput.setOnEditorActionListener(androidWidgetTextViewOnEditorActionListener);
            } else {
                EditorActionListener editorActionListener = new EditorActionListener(0, editorCallbacks);
                androidWidgetTextViewOnEditorActionListener = editorActionListener;
                this.confirmCodeInput.setOnEditorActionListener(androidWidgetTextViewOnEditorActionListener);
            }
        }
        if (((mask & 400)) != 0) {
            // Boolean.TRUE.equals treats a null visibility as unchecked.
            this.toggle.setChecked(Boolean.TRUE.equals(visibleTrue));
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
                // This replaces the flags rather than ORing into them, dropping any bits already
                // pending; 256 alone still covers every group.
                mDirtyFlags = 256;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final int localFieldId1, final Object objectValue) {
        // Each case maps local field n to dirty bit 1 << n, from 1 for buttonEnabled up to 64 for
        // biometricAvailable, and a nonzero property id is ignored. For example, a code change
        // arrives as field 2 and sets bit 4, which updates only the first field's text, because
        // 388 includes 4 but 416 does not.
        switch (localFieldId) {
        case 0 :
            final MutableLiveData objectVmButtonEnabledTrue = (MutableLiveData) objectValue;
            if (localFieldId1 != 0) {
                return false;
            }
            synchronized (this) {
            mDirtyFlags |= 1;
            }
            return true;
        case 1 :
            final MutableLiveData objectVmConfirmCodeTrue = (MutableLiveData) objectValue;
            if (localFieldId1 != 0) {
                return false;
            }
            synchronized (this) {
            mDirtyFlags |= 2;
            }
            return true;
        case 2 :
            final MutableLiveData objectVmCodeTrue = (MutableLiveData) objectValue;
            if (localFieldId1 != 0) {
                return false;
            }
            synchronized (this) {
            mDirtyFlags |= 4;
            }
            return true;
        case 3 :
            final MutableLiveData objectVmConfirmCodeLengthValidTrue = (MutableLiveData) objectValue;
            if (localFieldId1 != 0) {
                return false;
            }
            synchronized (this) {
            mDirtyFlags |= 8;
            }
            return true;
        case 4 :
            final MutableLiveData objectVmIsVisibleTrue = (MutableLiveData) objectValue;
            if (localFieldId1 != 0) {
                return false;
            }
            synchronized (this) {
            mDirtyFlags |= 16;
            }
            return true;
        case 5 :
            final MutableLiveData objectVmCodeLengthValidTrue = (MutableLiveData) objectValue;
            if (localFieldId1 != 0) {
                return false;
            }
            synchronized (this) {
            mDirtyFlags |= 32;
            }
            return true;
        case 6 :
            final MutableLiveData objectVmBiometricAvailableTrue = (MutableLiveData) objectValue;
            if (localFieldId1 != 0) {
                return false;
            }
            synchronized (this) {
            mDirtyFlags |= 64;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is requested.
        return false;
    }
}
