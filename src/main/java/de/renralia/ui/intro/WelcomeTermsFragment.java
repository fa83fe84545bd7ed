/*
 * Runs the welcome terms screen backed by a TermsViewModel. createContentView inflates and binds
 * the layout, then routes view-model events to a NavigationActionHandler that also holds the
 * binding. It then starts TermsFetchCoroutine in the view model's scope. Because the fetch is
 * launched from createContentView, every new view of this fragment, for instance on return from
 * the back stack, starts another fetch.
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

import app.coroutines.CoroutineLauncher;

import de.renralia.R;

import app.dialogs.ServiceDefinition;

import app.flow.LazyFactory;

import app.ui.binding.BaseFooterBinding;
import app.ui.binding.IntroTermsBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.navigation.NavigationActionHandler;

import kotlin.jvm.internal.Reflection;

import navargs.DefinitionRegistry;


import app.biometric.TermsFetchCoroutine;
import app.biometric.TermsViewModel;
import app.biometric.WelcomeTermsFragmentArgs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class WelcomeTermsFragment extends BaseToolbarFragment {

    public final DefinitionRegistry args = new DefinitionRegistry(Reflection.getOrCreateKotlinClass(WelcomeTermsFragmentArgs.class), 17, new ArgumentsProvider(22, this));
    /**
     * NONE-mode lazy: the first getValue builds the TermsViewModel through ServiceDefinition
     * without locking, and later calls reuse it.
     */
    public final Lazy viewModel;

    public WelcomeTermsFragment() {
        ReceiptStateAction receiptStateAction = new ReceiptStateAction(10, this);
        ArgumentsProvider argumentsProvider = new ArgumentsProvider(23, this);
        this.viewModel = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceDefinition(this, argumentsProvider, receiptStateAction, 9));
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
        return (TermsViewModel) this.viewModel.getValue();
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        int i = BaseFooterBinding.viewIdIndex;
        ViewDataBinding binding = (BaseFooterBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_welcome_terms, viewGroup, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        TermsViewModel value = (TermsViewModel) this.viewModel.getValue();
        // The cast to the concrete IntroTermsBinding reaches its viewModel field and dirty flags,
        // which the base binding type does not expose here.
        IntroTermsBinding termsBinding = (IntroTermsBinding) binding;
        // hand the view model to the binding and mark it dirty so it rebinds
        termsBinding.viewModel = value;
        // The flag is set under the binding's monitor so it cannot interleave with a rebind
        // clearing the flags.
        synchronized (termsBinding) {
            termsBinding.mDirtyFlags |= 1L;
        }
        termsBinding.notifyPropertyChanged(14);
        termsBinding.requestRebind();

        ((TermsViewModel) this.viewModel.getValue()).events.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new NavigationActionHandler(this, 4, binding)));

        // The fetch starts only after the event observer is attached. It runs in viewModelScope on
        // the dispatcher from getNetwork().appModule, so it keeps going if this view is destroyed
        // and stops only when the view model is cleared.
        TermsViewModel termsViewModel = (TermsViewModel) this.viewModel.getValue();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(termsViewModel), termsViewModel.getNetwork().appModule.dispatcher, null, new TermsFetchCoroutine(null, termsViewModel), 2);

        // The binding is stored on the inherited adapter field, and its root becomes the content
        // view.
        this.adapter = binding;
        return binding.root;
    }
}
