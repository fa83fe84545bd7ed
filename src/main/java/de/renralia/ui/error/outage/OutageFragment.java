/*
 * Builds the content view for an outage error screen from a data-bound layout that shows a receipt
 * flow view model, with no toolbar. The view model comes from a lazy that creates it on first
 * access, and the binding, both observers and getViewModel all share that one instance.
 * createContentView inflates the layout, gives the model to the binding, marks the binding for a
 * rebind, and subscribes to the model's errors and navigation streams for as long as the view
 * lives. isDataProtectionScreen finishes the hosting activity.
 */
package de.renralia.ui.error.outage;

import app.loyalty.FunctionAdapter;
import app.loyalty.ArgumentsProvider;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import actions.ReceiptStateAction;

import app.collections.EventLambda;

import app.flow.LazyFactory;

import app.dialogs.ServiceDefinition;

import outage.OutageFragmentArgs;
import app.receiptflow.ReceiptFlowViewModel;

import androidx.databinding.DataBindingUtil;

import navargs.DefinitionRegistry;

import kotlin.jvm.internal.Reflection;

import app.ui.binding.ActionButtonBaseBinding;
import app.ui.binding.ActionButtonBindingImpl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.biometric3.BaseViewModel;
import app.biometric3.BaseToolbarFragment;

public final class OutageFragment
        extends BaseToolbarFragment {
    public final DefinitionRegistry viewModel = new DefinitionRegistry(Reflection.getOrCreateKotlinClass(OutageFragmentArgs.class), 17, new ArgumentsProvider(5, this));
    /**
     * The lazy uses LazyThreadSafetyMode.NONE and takes no lock, so it must only be read on one
     * thread, here the main thread that runs the fragment callbacks.
     */
    public final Lazy model = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceDefinition(this, new ArgumentsProvider(6, this), new ReceiptStateAction(4, this), 2));

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // triggers static initialisation of the binding class
        int marker = ActionButtonBaseBinding.initMarker;
        ActionButtonBaseBinding binding = (ActionButtonBaseBinding) DataBindingUtil.inflate(inflater, 2131558486, container, false);
        ReceiptFlowViewModel value = (ReceiptFlowViewModel) model.getValue();
        // sets the view model on the binding and schedules a rebind
        ActionButtonBindingImpl bindingImpl = (ActionButtonBindingImpl) binding;
        bindingImpl.viewModel = value;
        synchronized (bindingImpl) {
            // The dirty bit is set under the binding's own lock before requestRebind, so the next
            // rebind knows the view model field changed; without it the new model would not be
            // pushed to the views.
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(14);
        bindingImpl.requestRebind();
        // Binding and observers use the view's lifecycle rather than the fragment's, so a view
        // recreated from the back stack does not collect a second set of observers and stopped
        // views get no updates.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        ((ReceiptFlowViewModel) model.getValue()).errors.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new EventLambda(5, this)));
        ((ReceiptFlowViewModel) model.getValue()).navigation.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new EventLambda(6, binding)));
        // Kept in the base class's contentBinding field so the binding stays reachable after this
        // method returns.
        contentBinding = binding;
        return binding.root;
    }

    @Override
    public final boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (ReceiptFlowViewModel) model.getValue();
    }

    @Override
    public final boolean isDataProtectionScreen() {
        // Ends the whole activity instead of moving to another screen, then reports true to its
        // caller.
        this.requireActivity().finish();
        return true;
    }
}
