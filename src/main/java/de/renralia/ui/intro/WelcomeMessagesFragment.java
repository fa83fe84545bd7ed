/*
 * Runs the welcome messages screen backed by a PrivacyViewModel. createContentView inflates and
 * binds the layout and routes view-model events to an EventLambda handler. onActivityResult picks
 * up the answer to request code 1 and starts ReloadKeysCoroutine with whether that result was OK.
 * The lazily created view model is the one instance seen by getViewModel, createContentView and
 * onActivityResult.
 */
package de.renralia.ui.intro;

import androidx.lifecycle.ViewModelKt;

import actions.ReceiptStateAction;

import app.biometric3.BaseToolbarFragment;
import app.biometric3.BaseViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.loyalty.ArgumentsProvider;
import app.loyalty.FunctionAdapter;

import app.collections.EventLambda;

import app.coroutines.CoroutineLauncher;

import de.renralia.R;

import app.dialogs.ServiceDefinition;

import app.flow.LazyFactory;

import app.ui.binding.ActionBindingBase;
import app.ui.binding.ButtonLottieBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Reflection;

import navargs.DefinitionRegistry;


import app.biometric.PrivacyViewModel;
import app.biometric.ReloadKeysCoroutine;
import app.biometric.WelcomeMessagesFragmentArgs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class WelcomeMessagesFragment extends BaseToolbarFragment {

    public final DefinitionRegistry args = new DefinitionRegistry(Reflection.getOrCreateKotlinClass(WelcomeMessagesFragmentArgs.class), 17, new ArgumentsProvider(20, this));
    /**
     * NONE-mode lazy with no locking: the first getValue builds the PrivacyViewModel through
     * ServiceDefinition, and later calls return that same object.
     */
    public final Lazy viewModel;

    public WelcomeMessagesFragment() {
        ReceiptStateAction receiptStateAction = new ReceiptStateAction(9, this);
        ArgumentsProvider argumentsProvider = new ArgumentsProvider(21, this);
        this.viewModel = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceDefinition(this, argumentsProvider, receiptStateAction, 8));
    }

    @Override
    public final boolean isDataProtectionScreen() {
        return true;
    }

    @Override
    public final boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (PrivacyViewModel) this.viewModel.getValue();
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        int i = ActionBindingBase.LAYOUT_ID;
        ViewDataBinding binding = (ActionBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_welcome_messages, viewGroup, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        PrivacyViewModel value = (PrivacyViewModel) this.viewModel.getValue();
        // The cast to the concrete ButtonLottieBinding reaches the viewModel field and dirty
        // flags. If the layout inflated to another binding class, it would throw
        // ClassCastException here.
        ButtonLottieBinding lottieBinding = (ButtonLottieBinding) binding;
        // hand the view model to the binding and mark it dirty so it rebinds
        lottieBinding.viewModel = value;
        // The flag is set under the binding's monitor so a concurrent rebind cannot read and clear
        // the flags halfway.
        synchronized (lottieBinding) {
            lottieBinding.mDirtyFlags |= 1L;
        }
        lottieBinding.notifyPropertyChanged(14);
        lottieBinding.requestRebind();

        ((PrivacyViewModel) this.viewModel.getValue()).events.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new EventLambda(14, this)));
        // The event observer above is tied to the view lifecycle, so it detaches when this view is
        // destroyed. The binding is kept on the inherited adapter field.
        this.adapter = binding;
        return binding.root;
    }

    /**
     * The super call runs for every request code first, and only request code 1 triggers the
     * reload below.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 1) {
            PrivacyViewModel privacyViewModel = (PrivacyViewModel) this.viewModel.getValue();
            // -1 is Activity.RESULT_OK, so z is true only for an OK result. A cancelled result (0)
            // gives false, and the reload still starts with that value.
            boolean z = i2 == -1;
            privacyViewModel.getClass();
            // The coroutine runs in viewModelScope on the dispatcher from getNetwork().appModule.
            // It is therefore cancelled when the view model is cleared, not when this view goes
            // away.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(privacyViewModel), privacyViewModel.getNetwork().appModule.dispatcher, null, new ReloadKeysCoroutine(null, privacyViewModel, z), 2);
        }
    }
}
