/*
 * Shows the confirmation screen after a successful activation, bound to an activation view model
 * that a lazy creates on first access. createContentView inflates the layout, ties it to the view
 * lifecycle, installs the view model and marks the binding for a rebind. It then observes the
 * model's events until the view is destroyed. Unlike the screens that close the activity,
 * isDataProtectionScreen navigates onward by a fixed action id and returns true.
 */
package de.renralia.ui.intro;

import app.loyalty.FunctionAdapter;
import app.loyalty.ArgumentsProvider;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import actions.ReceiptStateAction;

import app.flow.LazyFactory;

import app.core.FragmentNavigation;

import app.dialogs.ServiceDefinition;

import app.biometric.ActivationSuccessFragmentArgs;
import app.biometric.ActivationViewModel;

import androidx.databinding.DataBindingUtil;

import navargs.DefinitionRegistry;

import kotlin.jvm.internal.Reflection;

import app.ui.binding.DealButtonBinding;
import app.ui.binding.ShadowButtonBaseBinding;

import app.collections.EventLambda;

import androidx.navigation.ActionOnlyNavDirections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.biometric3.BaseViewModel;
import app.biometric3.BaseToolbarFragment;

public final class ActivationSuccessFragment extends BaseToolbarFragment {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the model must only be read on the main thread.
     * Every read after the first returns the same instance, which the binding and getViewModel
     * share.
     */
    public final Lazy model = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceDefinition(this, new ArgumentsProvider(8, this), new ReceiptStateAction(5, this), 3));
    public final DefinitionRegistry viewModel = new DefinitionRegistry(Reflection.getOrCreateKotlinClass(ActivationSuccessFragmentArgs.class), 17, new ArgumentsProvider(7, this));

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // triggers static initialisation of the binding class
        int marker = ShadowButtonBaseBinding.initMarker;
        ShadowButtonBaseBinding activationSucessButton = (ShadowButtonBaseBinding) DataBindingUtil.inflate(inflater, 2131558451, container, false);
        // LiveData in the layout follows the view's lifecycle, so updates stop once this view is
        // torn down even if the fragment lives on.
        activationSucessButton.setLifecycleOwner(getViewLifecycleOwner());
        ActivationViewModel value = (ActivationViewModel) model.getValue();
        // sets the view model on the binding and schedules a rebind
        DealButtonBinding bindingImpl = (DealButtonBinding) activationSucessButton;
        bindingImpl.viewModel = value;
        synchronized (bindingImpl) {
            // Setting bit 1 under the binding's lock tells the following rebind that the view
            // model changed; without it the model set just above would not reach the views.
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(14);
        bindingImpl.requestRebind();
        ((ActivationViewModel) model.getValue()).events.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new EventLambda(8, this)));
        // The same binding serves as the returned root view and as the base class's
        // contentBinding.
        contentBinding = activationSucessButton;
        return activationSucessButton.root;
    }

    @Override
    public final boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return ((ActivationViewModel) model.getValue());
    }

    @Override
    public final boolean isDataProtectionScreen() {
        // ActionOnlyNavDirections carries no arguments, so the destination receives only the
        // action id.
        FragmentNavigation.navigate(this, new ActionOnlyNavDirections(2131361896));
        return true;
    }
}
