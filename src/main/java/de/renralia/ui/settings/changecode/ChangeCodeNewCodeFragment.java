/*
 * Shows the step where a new PIN is entered: a two-field form titled with the update-PIN string
 * and bound to a lazily built ConfirmPinViewModel. Unlike the current-code screen, every observer
 * is registered inside createContentView. validationState drives both fields, with the boolean
 * flag true for the first field and false for the second, and errorEvent goes to a callback on
 * this fragment. A later activity result with request code 1 and an OK result starts a coroutine
 * on the view model.
 */
package de.renralia.ui.settings.changecode;

import androidx.lifecycle.ViewModelKt;

import app.loyalty.FunctionAdapter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.flow.LazyFactory;

import app.dialogs.ServiceDefinition;

import callbacks.ThisCallback;
import app.callbacks.CallbackLambda;

import app.ui.binding.TwoFieldFormBinding;

import app.coroutines.CoroutineLauncher;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.renralia.R;


import app.pin.ScreenInitializer;
import app.pin.ConfirmPinViewModel;

import validation.FieldStateObserver;

import app.biometric3.BaseToolbarFragment;

import app.pin.StartupCollector;

public final class ChangeCodeNewCodeFragment extends BaseToolbarFragment {
    /** The content view's binding while the view exists (cleared when the view goes). */
    public androidx.databinding.ViewDataBinding binding;
    public final boolean showToolbar = true;
    public final Lazy viewModel;

    public ChangeCodeNewCodeFragment() {
        ScreenInitializer screenInitializer = new ScreenInitializer(1, this);
        ThisCallback callback = new ThisCallback(28, this);
        // The Lazy is given both the callback and a ScreenInitializer for this fragment, and
        // getViewModel casts its single value to ConfirmPinViewModel.
        this.viewModel = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceDefinition(this, callback, screenInitializer, 21));
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitleFormatted(R.string.update_pin_title);
        TwoFieldFormBinding formBinding = TwoFieldFormBinding.inflate(inflater, container, false);
        formBinding.setLifecycleOwner(getViewLifecycleOwner());
        formBinding.setViewModel(getViewModel());
        // Both fields observe the same validationState, so one update reaches both, and each
        // observer is tied to the view lifecycle and drops when the view goes.
        getViewModel().validationState.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new FieldStateObserver(formBinding.firstField, true)));
        getViewModel().validationState.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new FieldStateObserver(formBinding.secondField, false)));
        getViewModel().errorEvent.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new CallbackLambda(20, this)));
        binding = formBinding;
        return formBinding.getRoot();
    }

    @Override
    public final ConfirmPinViewModel getViewModel() {
        return (ConfirmPinViewModel)viewModel.getValue();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode -1 is Activity.RESULT_OK, so a result of (1, -1) launches the work, while (1,
        // 0), a cancellation, or any other request code does nothing.
        if (requestCode == 1 && resultCode == -1) {
            // The coroutine runs in this model's viewModelScope on the dispatcher its provider
            // supplies, so it is cancelled when the view model is cleared, not when the view is
            // destroyed.
            ConfirmPinViewModel confirmModel = getViewModel();
            // last argument is the default-argument mask
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(confirmModel), confirmModel.getDispatcherProvider().dispatcher, null, new StartupCollector(null, confirmModel), 2);
        }
    }

    @Override
    public final boolean isFullscreen() {
        return this.showToolbar;
    }
}
