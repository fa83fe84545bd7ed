/*
 * Shows a form whose input field follows the view model's pinStatus, on top of
 * BiometricPromptFragment. One lazily created BiometricLoginViewModel serves as the binding's
 * variable, the prompt listener from getListener and the view model from getViewModel.
 * createContentView must run first: it stores the binding in binding and contentBinding and pushes
 * the view model into it. onViewCreated then needs that stored binding to observe pinStatus on the
 * input field and errorEvent on this fragment. A registry keyed by ChangeBiometricsFragmentArgs is
 * held in viewModelLazy.
 */
package de.renralia.ui.settings.changebiometrics;

import app.loyalty.FunctionAdapter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.flow.LazyFactory;

import app.callbacks.CallbackLambda;
import callbacks.CallbackReference;

import app.logcat.SingleEventLiveData;

import app.dialogs.ServiceDefinition;

import navargs.DefinitionRegistry;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.BaseFormBinding;
import app.ui.binding.SearchFieldBinding;

import validation.FieldStateObserver;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.biometric2.FragmentStateLambda;
import app.biometric2.ChangeBiometricsFragmentArgs;
import app.biometric2.BiometricLoginViewModel;

import androidx.lifecycle.LiveData;

import app.biometric3.BiometricPromptFragment;
import app.biometric3.BaseViewModel;
import app.biometric3.CryptoAuthListener;

public final class ChangeBiometricsFragment extends BiometricPromptFragment {
    public BaseFormBinding binding;
    public final Lazy viewModel$delegate;
    public final boolean allowBack;
    /**
     * Registry built for the ChangeBiometricsFragmentArgs Kotlin class.
     */
    public final DefinitionRegistry viewModelLazy;

    public ChangeBiometricsFragment() {
        FragmentStateLambda stateLambda = new FragmentStateLambda(this, 1);
        CallbackReference callbackReference = new CallbackReference(26, this);
        viewModel$delegate = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceDefinition(this, callbackReference, stateLambda, 20));
        allowBack = true;
        viewModelLazy = new DefinitionRegistry(Reflection.getOrCreateKotlinClass(ChangeBiometricsFragmentArgs.class), 17,
                new CallbackReference(25, this));
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle(2132017834);
        int sdkInt = BaseFormBinding.sdkInt;
        // Stored in the field before returning, because onViewCreated throws when binding is still
        // null.
        BaseFormBinding baseFormBinding = (BaseFormBinding) DataBindingUtil.inflate(inflater, 2131558461, container, false);
        this.binding = baseFormBinding;
        baseFormBinding.setLifecycleOwner(getOwner());
        BiometricLoginViewModel viewModel = (BiometricLoginViewModel) this.viewModel$delegate.getValue();
        SearchFieldBinding bindingImpl = (SearchFieldBinding) baseFormBinding;
        // The field is assigned directly rather than through a setter, so the flag, notification
        // and rebind below must follow or the layout keeps showing no view model.
        bindingImpl.viewModel = viewModel;
        // Mark the view model binding dirty and rebind
        synchronized (bindingImpl) {
            // Sets bit 4 (binary 100) under the binding's own lock, leaving the other flag bits as
            // they were.
            bindingImpl.mDirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(14);
        bindingImpl.requestRebind();
        // The same binding is also given to the inherited contentBinding field.
        contentBinding = baseFormBinding;
        addDestroyListener(new FragmentStateLambda(this, 0));
        return baseFormBinding.root;
    }

    @Override
    public final CryptoAuthListener getListener() {
        return (BiometricLoginViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseFormBinding baseFormBinding = this.binding;
        // Reached only if onViewCreated runs without createContentView having stored a binding
        // first.
        if (baseFormBinding == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Lazy viewModel$delegate = this.viewModel$delegate;
        LiveData pinStatus = ((BiometricLoginViewModel) viewModel$delegate.getValue()).pinStatus;
        LifecycleOwner owner = getOwner();
        // pinStatus marks inputField as refused or accepted.
        FieldStateObserver visibilityAdapter = new FieldStateObserver(baseFormBinding.inputField, true);
        pinStatus.observe(owner, new FunctionAdapter(2, visibilityAdapter));
        SingleEventLiveData errorEvent = ((BiometricLoginViewModel) viewModel$delegate.getValue()).errorEvent;
        LifecycleOwner errorOwner = getOwner();
        // Error events are handed to a callback that holds this fragment.
        CallbackLambda errorCallback = new CallbackLambda(18, this);
        errorEvent.observe(errorOwner, new FunctionAdapter(2, errorCallback));
    }

    /** allowBack as the settings screens report it (BiometricsFragment): a loading indicator. */
    @Override
    public final boolean hasLoadingIndicator() {
        return getAllowBack();
    }

    /**
     * Public getter; hasLoadingIndicator reads allowBack through it, so both return true.
     */
    public final boolean getAllowBack() {
        return this.allowBack;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the same instance as getListener, because both read the one lazy delegate.
        return (BiometricLoginViewModel) this.viewModel$delegate.getValue();
    }
}
