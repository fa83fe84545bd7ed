/*
 * Binds a PIN form to a BiometricLoginViewModel: pinInput fills the edit text, pinValid enables
 * the primary button and picks the edit text's start icon, and the two buttons feed clicks back
 * into the view model. executeBindings registers observers on both LiveData fields; their changes
 * return through onFieldChange as bits 0x1 and 0x2, and each reruns only its own part. The primary
 * click either sets errorEvent or launches a coroutine depending on authManager, and the secondary
 * click sets errorEvent.
 */
package app.ui.binding;

import androidx.lifecycle.ViewModelKt;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.biometric2.BiometricLoginViewModel;
import app.biometric2.CipherStep;
import app.biometric2.KeyLauncher;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.coroutines.CoroutineLauncher;
import app.flow.BindingAdapters;
import app.flow.ContextDrawables;
import androidx.lifecycle.LiveData;
import actions.ActionListener;
import androidx.databinding.ViewDataBinding;

import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.LocalizedEditText;
import de.renralia.core.ui.view.ShadowButton;

public final class SearchFieldBinding extends BaseFormBinding implements ClickHandler {

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final BiometricLoginViewModel viewModel = this.viewModel;
        Drawable defined_drawable = null;
        java.lang.String viewModelPinInputValue = null;
        java.lang.Boolean viewModelPinValidValue = null;

        boolean viewModelPinValidValueUnbox = false;

        // 0xd (0x1, 0x4, 0x8) rereads pinInput and 0xe (0x2, 0x4, 0x8) rereads pinValid, so a
        // pinInput change alone leaves the button and icon as they are.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        LiveData viewModelPinInput = null;
                        if (viewModel != null) {
                            // read viewModel.pinInput
                            viewModelPinInput = viewModel.pinInput;
                        }
                        // Slot 0 follows the current pinInput LiveData, or is cleared when there
                        // is no view model.
                        updateLiveDataRegistration(0, viewModelPinInput);

                        if (viewModelPinInput != null) {
                            viewModelPinInputValue = (String) viewModelPinInput.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        LiveData viewModelPinValid = null;
                        if (viewModel != null) {
                            // read viewModel.pinValid
                            viewModelPinValid = viewModel.pinValid;
                        }
                        updateLiveDataRegistration(1, viewModelPinValid);

                        if (viewModelPinValid != null) {
                            viewModelPinValidValue = (Boolean) viewModelPinValid.getValue();
                        }

                        // read viewModelPinValidValue.booleanValue()
                        viewModelPinValidValueUnbox = ViewDataBinding.safeUnbox(viewModelPinValidValue);


                        // Sets 0x20 for valid and 0x10 for invalid; nothing later in this method
                        // reads them.
                        if((dirtyFlags & 0xeL) != 0) {
                            if(viewModelPinValidValueUnbox) {
                                    dirtyFlags |= 0x20L;
                                }
                                else {
                                    dirtyFlags |= 0x10L;
                                }
                        }


                        // status icon of the input field, depending on the pin validity
                        defined_drawable = ContextDrawables.getDrawable(this.inputField.getContext(), viewModelPinValidValueUnbox ? 2131230987 : 2131230988);
                }
        }

        // In this class only invalidateAll sets 0x8, so both click listeners and the text watcher
        // are attached in the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.primaryButton.setOnClickListener(mPrimaryClickListener);
            this.secondaryButton.setOnClickListener(mSecondaryClickListener);
            BindingAdapters.setTextWatcher(this.inputField, mInputTextChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.primaryButton.setEnabled(viewModelPinValidValueUnbox);
            LocalizedEditText inputField = this.inputField;
            if (defined_drawable != null) {
                // setCompoundDrawablesRelative keeps the drawable's current bounds, so they are
                // set to its intrinsic size first; a drawable left with empty bounds draws
                // nothing.
                defined_drawable.setBounds(0, 0, defined_drawable.getIntrinsicWidth(), defined_drawable.getIntrinsicHeight());
            }
            // Keeps the current top, end and bottom drawables and replaces only the start one.
            Drawable[] compoundDrawablesRelative = inputField.getCompoundDrawablesRelative();
            inputField.setCompoundDrawablesRelative(defined_drawable, compoundDrawablesRelative[1], compoundDrawablesRelative[2], compoundDrawablesRelative[3]);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: a pinInput change sets 0x1, inside 0xd only, so just the pinInput read and
            // this text update run.
            BindingAdapters.setText(this.inputField, viewModelPinInputValue);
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
                // 0x8 lies in 0xd and 0xe, so one invalidation rereads both LiveData and attaches
                // the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();

    }


    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot ids match the registrations in executeBindings: 0 for pinInput, 1 for pinValid.
        switch (localFieldId) {
            case 0 :
                return viewModelPinInput_onChange((LiveData) object, fieldId);
            case 1 :
                return viewModelPinValid_onChange((LiveData) object, fieldId);
        }
        return false;
    }
        private boolean viewModelPinInput_onChange(LiveData viewModelPinInput, int fieldId) {
            switch (fieldId) {
                case 0 : {
                        synchronized(this) {
                                mDirtyFlags |= 0x1L;
                        }
                    return true;
                }
            }
            return false;
        }
        private boolean viewModelPinValid_onChange(LiveData viewModelPinValid, int fieldId) {
            switch (fieldId) {
                case 0 : {
                        synchronized(this) {
                                mDirtyFlags |= 0x2L;
                        }
                    return true;
                }
            }
            return false;
        }
    /**
     * Built in the field initializer, before the constructor body and its invalidateAll, and set
     * as the edit text's watcher in the first pass.
     */
    public final ActionListener mInputTextChanged = new ActionListener(3, this);
    public long mDirtyFlags = -1L;
    public final ClickListener mPrimaryClickListener;
    public final ClickListener mSecondaryClickListener;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362625, 4);
        sViewsWithIds.put(2131361934, 5);
    }


    public SearchFieldBinding(View _root) {
        this(_root, mapBindings(_root, 6 ,null, sViewsWithIds));
    }
    private SearchFieldBinding(View _root, Object[] bindings) {
        super(null, _root, (ShadowButton) bindings[2]
            , (LocalizedButton) bindings[3]
            , (LocalizedEditText) bindings[1]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.inputField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        // onClick switches on source ids 1 and 2, the numbers these two listeners are built with.
        mPrimaryClickListener = new ClickListener(this, 1);
        mSecondaryClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                final BiometricLoginViewModel viewModel = this.viewModel;
                // With no view model assigned, a tap on either button does nothing.
                boolean viewModelNotNull = false;
                // viewModel.authManager.isAvailable()
                boolean viewModelAuthManagerIsAvailable = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    // Availability is checked on each tap, not once at bind time.
                    viewModelAuthManagerIsAvailable = viewModel.authManager.isAvailable();
                    // When the auth manager is unavailable, CipherStep.verified goes to
                    // errorEvent. Otherwise a KeyLauncher runs in the view model scope on the main
                    // dispatcher.
                    if (!viewModelAuthManagerIsAvailable) {


                        viewModel.errorEvent.setValue(CipherStep.verified);
                    }
                    else {


                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatchers().dispatcher, null, new KeyLauncher(null, viewModel), 2);
                    }
                }
                break;
            }
            case 2: {
                final BiometricLoginViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    // This path does not consult authManager; it sets errorEvent whenever a view
                    // model is present.
                    viewModel.errorEvent.setValue(CipherStep.encrypted);
                }
                break;
            }
        }
    }
}
