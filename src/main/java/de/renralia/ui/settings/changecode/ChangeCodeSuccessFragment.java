/*
 * Shows a button-bar layout bound to a LoadingViewModel that is built lazily on first access, and
 * routes the model's errorEvent to a callback on this fragment for as long as the view lives. No
 * title is set, and isToolbarEnabled always returns false.
 */
package de.renralia.ui.settings.changecode;

import app.loyalty.FunctionAdapter;
import app.loyalty.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.flow.LazyFactory;

import callbacks.ThisCallback;

import app.ui.binding.ButtonBarBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pin.LoadingViewModel;

import app.biometric3.BaseViewModel;
import app.biometric3.BaseToolbarFragment;

import app.callbacks.CallbackLambda;

public final class ChangeCodeSuccessFragment extends BaseToolbarFragment {
    /** The content view's binding while the view exists (cleared when the view goes). */
    public androidx.databinding.ViewDataBinding binding;
    public final Lazy viewModel;

    public ChangeCodeSuccessFragment() {
        ThisCallback callback = new ThisCallback(29, this);
        // The Lazy yields one LoadingViewModel, and createContentView and getViewModel each cast
        // that same instance.
        this.viewModel = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceFactory(this, callback, 18));
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ButtonBarBinding successBinding = ButtonBarBinding.inflate(inflater, container, false);
        // The binding and the errorEvent observer below share the view lifecycle owner, so both
        // stop updating the layout once the view is destroyed.
        successBinding.setLifecycleOwner(getViewLifecycleOwner());
        successBinding.setViewModel((LoadingViewModel)viewModel.getValue());
        ((LoadingViewModel)viewModel.getValue()).errorEvent.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new CallbackLambda(21, this)));
        binding = successBinding;
        return successBinding.getRoot();
    }

    @Override
    public final boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (LoadingViewModel)viewModel.getValue();
    }
}
