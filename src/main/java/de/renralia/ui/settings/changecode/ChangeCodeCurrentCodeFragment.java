/*
 * Shows the first step of a PIN change: a single-input layout titled with the change-PIN string
 * and bound to a PinSetupViewModel that is built lazily on first use. createContentView must run
 * before onViewCreated, because it stores the binding in codeBinding. onViewCreated then wires the
 * model's validationState to the input's emailField and its errorEvent to a callback on this
 * fragment. Both observers use the view lifecycle owner, so they stop when the view is destroyed.
 */
package de.renralia.ui.settings.changecode;

import app.loyalty.FunctionAdapter;
import app.loyalty.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.flow.LazyFactory;

import callbacks.ThisCallback;

import app.ui.binding.ButtonInputBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.renralia.R;

import app.pin.ScreenInitializer;
import app.pin.PinSetupViewModel;

import validation.FieldStateObserver;

import app.biometric3.BaseViewModel;
import app.biometric3.BaseToolbarFragment;

import app.callbacks.CallbackLambda;

public final class ChangeCodeCurrentCodeFragment extends BaseToolbarFragment {
    /** The content view's binding while the view exists (cleared when the view goes). */
    public androidx.databinding.ViewDataBinding binding;
    /**
     * Typed reference to the same object as binding; onViewCreated reads it and fails when it is
     * still null.
     */
    public ButtonInputBinding codeBinding;
    public final boolean showToolbar = true;
    public final Lazy viewModel;

    public ChangeCodeCurrentCodeFragment() {
        ThisCallback callback = new ThisCallback(27, this);
        // getValue on this Lazy builds the PinSetupViewModel once, and createContentView,
        // onViewCreated and getViewModel all cast that one instance.
        this.viewModel = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceFactory(this, callback, 17));
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitleFormatted(R.string.change_pin_title);
        ButtonInputBinding inputBinding = ButtonInputBinding.inflate(inflater, container, false);
        codeBinding = inputBinding;
        inputBinding.setLifecycleOwner(getViewLifecycleOwner());
        inputBinding.setViewModel((PinSetupViewModel)viewModel.getValue());
        binding = inputBinding;
        addViewCreatedListener(new ScreenInitializer(0, this));
        return inputBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButtonInputBinding currentBinding = codeBinding;
        // A null binding here means onViewCreated ran without createContentView before it, which
        // ends in the IllegalArgumentException below rather than in observing a missing field.
        if (currentBinding != null) {
            ((PinSetupViewModel)viewModel.getValue()).validationState.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new FieldStateObserver(currentBinding.emailField, true)));
            ((PinSetupViewModel)viewModel.getValue()).errorEvent.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new CallbackLambda(19, this)));
        } else {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
    }

    @Override
    public final boolean isFullscreen() {
        // Always true, because showToolbar is a final field initialised to true.
        return this.showToolbar;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (PinSetupViewModel)viewModel.getValue();
    }
}
