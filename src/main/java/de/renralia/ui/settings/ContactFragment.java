/*
 * Shows a data-bound layout for a DataLoaderViewModel under a toolbar with an empty menu. The
 * lazily created view-model is bound as the layout's item variable and is also returned to the
 * base class by getViewModel.
 */
package de.renralia.ui.settings;

import app.loyalty.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.flow.LazyFactory;

import androidx.databinding.DataBindingUtil;

import app.callbacks.CallbackProvider;

import app.ui.binding.LabelBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.DataLoaderViewModel;

import app.biometric3.BaseToolbarFragment;
import app.biometric3.BaseViewModel;

public final class ContactFragment extends BaseToolbarFragment {
    public final Lazy viewModel$delegate;

    public ContactFragment() {
        CallbackProvider ownerProvider = new CallbackProvider(19, this);
        // In NONE mode the first read creates the view-model without locking, and every later read
        // returns the same object.
        this.viewModel$delegate = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new ServiceFactory(this, ownerProvider, 11));
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupToolbar();
        setTitle(2132017766);
        int bindingVersion = LabelBinding.BINDING_VERSION;
        LabelBinding binding = (LabelBinding) DataBindingUtil.inflate(inflater, 2131558466, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // bind the view model and schedule a rebind
        binding.item = (DataLoaderViewModel) viewModel$delegate.getValue();
        synchronized (binding) {
            // Flags the variable as changed under the binding's lock, so the rebind requested
            // below applies the new item.
            binding.mDirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(14);
        binding.requestRebind();
        // Stores the binding in the inherited contentBinding field before its root is returned.
        contentBinding = binding;
        return binding.root;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (DataLoaderViewModel) viewModel$delegate.getValue();
    }
}
