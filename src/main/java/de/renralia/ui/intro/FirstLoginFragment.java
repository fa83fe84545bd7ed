/*
 * Runs the full-screen first-login form on the biometric prompt base, backed by a login view model
 * that a lazy creates once. createContentView binds the form, observes the model's events and
 * registers a ReceiptStateAction callback. onViewCreated then posts a task to the form's first
 * field. onActivityResult handles request code 1: on RESULT_OK (-1) it launches
 * ReadStringCoroutine in the model's scope, and on any other result it clears both code fields and
 * resets validation. getViewModel and getListener return the same model.
 */
package de.renralia.ui.intro;

import androidx.lifecycle.ViewModelKt;

import app.loyalty.FunctionAdapter;
import app.loyalty.ArgumentsProvider;
import app.loyalty.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import actions.ReceiptStateAction;

import app.collections.EventLambda;

import app.flow.LazyFactory;

import app.biometric.ReadStringCoroutine;
import app.biometric.LoginViewModel;

import app.validation.ValidationState;

import app.ui.binding.EditFormBaseBinding;
import app.ui.binding.SettingsFormBinding;

import app.coroutines.CoroutineLauncher;

import androidx.databinding.DataBindingUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.timepicker.e;


import app.biometric3.BiometricPromptFragment;
import app.biometric3.BaseViewModel;

public final class FirstLoginFragment extends BiometricPromptFragment {
    /**
     * Unsynchronized lazy; read only from main-thread callbacks, each returning the same instance.
     */
    public final Lazy model = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceFactory(this, new ArgumentsProvider(11, this), 3));
    /**
     * Kept as a field because onViewCreated, which runs after createContentView, needs firstField.
     * It stays null until then.
     */
    public EditFormBaseBinding binding;
    /**
     * Returned by isFullscreen, so this screen is always full-screen.
     */
    public final boolean isSkippable = true;

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // triggers static initialisation of the binding class
        int marker = EditFormBaseBinding.initMarker;
        EditFormBaseBinding binding = (EditFormBaseBinding) DataBindingUtil.inflate(inflater, 2131558476, container, false);
        this.binding = binding;
        binding.setLifecycleOwner(getViewLifecycleOwner());
        LoginViewModel value = getListener();
        // sets the view model on the binding and schedules a rebind
        SettingsFormBinding bindingImpl = (SettingsFormBinding) binding;
        bindingImpl.viewModel = value;
        synchronized (bindingImpl) {
            // This binding sets bit 0x80 rather than 1 for its view model. The flag must match the
            // bit this binding implementation checks during the rebind.
            bindingImpl.mDirtyFlags |= 0x80L;
        }
        bindingImpl.notifyPropertyChanged(14);
        bindingImpl.requestRebind();
        // Events are observed only while the view exists, so a recreated view does not add a
        // duplicate observer.
        getListener().events.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new EventLambda(9, this)));
        contentBinding = binding;
        addCallback(new ReceiptStateAction(6, this));
        return binding.root;
    }

    @Override
    public final LoginViewModel getListener() {
        return (LoginViewModel) model.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding != null) {
            var view2 = binding.firstField;
            if (view2 != null) {
                // post delays the task until the field is attached and laid out, which is not yet
                // guaranteed during onViewCreated.
                view2.post(new e(3, view2));
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code stop after super.
        if (requestCode == 1) {
            if (resultCode == -1) {
                LoginViewModel viewModel = getListener();
                // Launched in the view model's scope so the work continues if the view is
                // recreated meanwhile.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatchers().dispatcher, null, new ReadStringCoroutine(null, viewModel), 2);
            } else {
                LoginViewModel viewModel = getListener();
                // A cancelled or failed result empties code and confirmation and sets validation
                // back to DEFAULT, so entry starts over; for example a cancel with a partly typed
                // code leaves both fields blank.
                viewModel.code.setValue("");
                viewModel.confirmCode.setValue("");
                viewModel.validationState.setValue(ValidationState.DEFAULT);
            }
        }
    }

    @Override
    public final boolean isFullscreen() {
        return isSkippable;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getListener();
    }

    @Override
    public final boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public final boolean isDataProtectionScreen() {
        // Finishes the hosting activity and returns true.
        this.requireActivity().finish();
        return true;
    }
}
