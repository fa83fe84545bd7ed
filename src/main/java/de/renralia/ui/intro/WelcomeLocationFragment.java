/*
 * Runs the welcome location screen. The constructor sets up a WelcomeViewModel that is built on
 * first access and then reused, and registers an activity-result launcher. createContentView
 * inflates the layout, binds that view model and sends its events to an EventLambda handler tied
 * to this fragment. getViewModel and the two boolean overrides answer the base toolbar fragment.
 */
package de.renralia.ui.intro;

import actions.ReceiptStateAction;

import app.biometric3.BaseToolbarFragment;
import app.biometric3.BaseViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.loyalty.ArgumentsProvider;
import app.loyalty.FunctionAdapter;

import app.collections.EventLambda;

import de.renralia.R;

import app.dialogs.ServiceDefinition;

import app.flow.LazyFactory;

import app.ui.binding.ButtonBinding;
import app.ui.binding.ButtonBindingBase;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import fragment.ActivityContracts;
import androidx.activity.result.ActivityResultLauncher;

import app.navigation.MultiCallbackAdapter;

import kotlin.jvm.internal.Reflection;

import navargs.DefinitionRegistry;

import app.biometric.WelcomeLocationFragmentArgs;
import app.biometric.WelcomeViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class WelcomeLocationFragment extends BaseToolbarFragment {

    /**
     * Typed navigation arguments of WelcomeLocationFragmentArgs, resolved through the registry
     * with an ArgumentsProvider bound to this fragment.
     */
    public final DefinitionRegistry args = new DefinitionRegistry(Reflection.getOrCreateKotlinClass(WelcomeLocationFragmentArgs.class), 17, new ArgumentsProvider(18, this));
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so concurrent first calls could each run the
     * ServiceDefinition factory. After the first getValue, every call returns the same
     * WelcomeViewModel.
     */
    public final Lazy viewModel;
    public final ActivityResultLauncher resultLauncher;
    /** The same launcher, as the location step asks for the permissions with it (EventLambda 12). */
    public final ActivityResultLauncher activityResultLauncher2;

    public WelcomeLocationFragment() {
        ReceiptStateAction receiptStateAction = new ReceiptStateAction(8, this);
        ArgumentsProvider argumentsProvider = new ArgumentsProvider(19, this);
        this.viewModel = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceDefinition(this, argumentsProvider, receiptStateAction, 7));
        // AndroidX only accepts registerForActivityResult before the fragment reaches the created
        // state, which is why registration happens in the constructor. MultiCallbackAdapter
        // receives the result with this fragment as its target.
        this.resultLauncher = registerForActivityResult(new ActivityContracts(1), new MultiCallbackAdapter(10, this));
        this.activityResultLauncher2 = this.resultLauncher;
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
        return (WelcomeViewModel) this.viewModel.getValue();
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        int i = ButtonBindingBase.LAYOUT_ID;
        ViewDataBinding binding = (ButtonBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_welcome_location, viewGroup, false);
        // With the view lifecycle owner, the binding's LiveData observers stop when this view is
        // destroyed, even while the fragment instance lives on in the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        WelcomeViewModel value = (WelcomeViewModel) this.viewModel.getValue();
        ButtonBinding buttonBinding = (ButtonBinding) binding;
        // hand the view model to the binding and mark it dirty so it rebinds
        buttonBinding.viewModel = value;
        // The flag is set under the binding's monitor, so it cannot interleave with a rebind that
        // reads and clears the same flags.
        synchronized (buttonBinding) {
            buttonBinding.mDirtyFlags |= 1L;
        }
        buttonBinding.notifyPropertyChanged(14);
        buttonBinding.requestRebind();

        ((WelcomeViewModel) this.viewModel.getValue()).events.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new EventLambda(12, this)));
        // Events are observed with the view lifecycle owner, so each new view registers its own
        // EventLambda handler and the old one goes with the old view. The binding then goes to the
        // inherited adapter field, and its root becomes the content.
        this.adapter = binding;
        return binding.root;
    }
}
