/*
 * Forgotten-password screen with a toolbar, bound to an error dialog view model that a lazy
 * creates on first access. createContentView binds the model, enables the options menu and sets
 * the title from the model's titleRes. It then observes the model's events for the life of the
 * view. onCreateOptionsMenu empties the menu, so the toolbar shows no items. When a result for
 * request code 1 arrives as RESULT_OK (-1), refreshState(false) runs; other codes and results
 * change nothing.
 */
package de.renralia.ui.intro;

import app.loyalty.FunctionAdapter;
import app.loyalty.ArgumentsProvider;
import app.loyalty.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.collections.EventLambda;

import app.flow.LazyFactory;

import app.biometric.ErrorDialogViewModel;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.AbstractButtonBinding;
import app.ui.binding.ButtonTextBinding2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import app.biometric3.BaseViewModel;
import app.biometric3.BaseToolbarFragment;

public final class ForgottenPasswordFragment
        extends BaseToolbarFragment {
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the model must only be read on the main thread.
     */
    public final Lazy model = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceFactory(this, new ArgumentsProvider(12, this), 4));

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // triggers static initialisation of the binding class
        int marker = AbstractButtonBinding.initMarker;
        AbstractButtonBinding binding = (AbstractButtonBinding) DataBindingUtil.inflate(inflater, 2131558477, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        ErrorDialogViewModel value = (ErrorDialogViewModel) model.getValue();
        // sets the view model on the binding and schedules a rebind
        ButtonTextBinding2 bindingImpl = (ButtonTextBinding2) binding;
        bindingImpl.viewModel = value;
        synchronized (bindingImpl) {
            // Marks the view model as changed before requestRebind, so the rebind pushes it to the
            // views.
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(14);
        bindingImpl.requestRebind();
        // The menu must be enabled for onCreateOptionsMenu to be called at all; that method then
        // clears it.
        enableOptionsMenu();
        // The title comes from the view model, so it is set only after the lazy has created the
        // model.
        setTitle(((ErrorDialogViewModel) model.getValue()).titleRes);
        ((ErrorDialogViewModel) model.getValue()).events.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new EventLambda(10, this)));
        contentBinding = binding;
        return binding.root;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Removes any items already in the menu, leaving the toolbar without actions.
        menu.clear();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results started with other request codes are left to super.
        if (requestCode != 1) {
            return;
        }
        if (resultCode == -1) {
            // A cancelled result, or any code other than -1, skips the refresh.
            refreshState(false);
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (ErrorDialogViewModel) model.getValue();
    }
}
