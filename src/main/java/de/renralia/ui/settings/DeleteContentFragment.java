/*
 * Shows a data-bound button-and-text screen for a StaticGuideViewModel, with the title resource
 * taken from the view-model rather than a fixed id. createContentView binds the view-model, then
 * sets up the toolbar and title, and subscribes to one-shot events with a callback built on this
 * fragment. When an activity started with request code 1 returns RESULT_OK, the fragment calls
 * refreshState(true); any other code or result is ignored.
 */
package de.renralia.ui.settings;

import app.loyalty.FunctionAdapter;
import app.loyalty.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.flow.LazyFactory;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.logcat.SingleEventLiveData;

import app.callbacks.CallbackLambda;
import app.callbacks.CallbackProvider;

import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.BaseButtonTextBinding;
import app.ui.binding.ButtonTextBinding;

import app.settings.StaticGuideViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import app.biometric3.BaseToolbarFragment;
import app.biometric3.BaseViewModel;

public final class DeleteContentFragment extends BaseToolbarFragment {
    public final Lazy viewModel$delegate;

    public DeleteContentFragment() {
        CallbackProvider ownerProvider = new CallbackProvider(20, this);
        this.viewModel$delegate = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new ServiceFactory(this, ownerProvider, 12));
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int bindingVersion = BaseButtonTextBinding.BINDING_VERSION;
        ViewDataBinding binding = (BaseButtonTextBinding) DataBindingUtil.inflate(inflater, 2131558471, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        StaticGuideViewModel viewModel = (StaticGuideViewModel) viewModel$delegate.getValue();
        // bind the view model and schedule a rebind
        ButtonTextBinding bindingImpl = (ButtonTextBinding) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            // Marks the variable as changed under the binding's lock, so requestRebind
            // re-evaluates the expressions that use it.
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(14);
        bindingImpl.requestRebind();
        // The toolbar is set up only after binding, and the title comes from the view-model, so
        // titleRes must already be set when the view is created.
        setupToolbar();
        setTitle(((StaticGuideViewModel) viewModel$delegate.getValue()).titleRes);
        SingleEventLiveData events = ((StaticGuideViewModel) viewModel$delegate.getValue()).events;
        LifecycleOwner owner = getViewLifecycleOwner();
        CallbackLambda eventCallback = new CallbackLambda(11, this);
        events.observe(owner, new FunctionAdapter(2, eventCallback));
        contentBinding = binding;
        return binding.root;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass sees every result first, including the ones this screen ignores.
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK
        if (requestCode == 1 && resultCode == -1) {
            // refreshState is inherited; true is passed for the one result this screen handles.
            refreshState(true);
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (StaticGuideViewModel) this.viewModel$delegate.getValue();
    }
}
