/*
 * Shows the failure screen after a postpay attempt, binding an EmptyErrorViewModel and choosing
 * the title from the navigation arguments. For a car wash failure the title becomes the product
 * description when one is present; any other failure gets a fixed string resource. Events from the
 * view model are observed for the owner's lifecycle and passed to a callback that holds this
 * fragment.
 */
package de.renralia.ui.payments;

import actions.ReceiptStateAction;

import navargs.DefinitionRegistry;

import app.biometric3.BaseToolbarFragment;
import app.biometric3.BaseViewModel;

import app.callbacks.CallbackLambda;
import callbacks.OwnerProvider;

import app.ui.binding.ActionButtonsBinding3;
import app.ui.binding.ValidityButtonsBinding;

import app.flow.LazyFactory;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Reflection;

import lambdas.ViewModelInitializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.loyalty.FunctionAdapter;

import app.carwash.flow.EmptyErrorViewModel;
import app.carwash.flow.PostpayFailedFragmentArgs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen shown when a carwash postpay transaction fails.
 */
public final class PostpayFailedFragment extends BaseToolbarFragment {
    public final DefinitionRegistry failedViewModelProvider;
    public final Lazy failedViewModelLazy;

    public PostpayFailedFragment() {
        // Typed PostpayFailedFragmentArgs; createContentView reads them three times to choose the
        // title.
        failedViewModelProvider = new DefinitionRegistry(Reflection.getOrCreateKotlinClass(PostpayFailedFragmentArgs.class), 17, new OwnerProvider(6, this));
        ReceiptStateAction storeOwnerProducer = new ReceiptStateAction(21, this);
        OwnerProvider ownerProvider = new OwnerProvider(7, this);
        // The view model is made on the first getValue and cached without locking.
        failedViewModelLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, ownerProvider, storeOwnerProducer, 15));
    }

    /** Inflates the postpay failed view. */
    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActionButtonsBinding3 binding = (ActionButtonsBinding3) DataBindingUtil.inflate(inflater, 2131558487, container, false);
        // Setting the lifecycle owner lets LiveData bound in the layout update while that owner is
        // active.
        binding.setLifecycleOwner(getOwner());
        ((ValidityButtonsBinding) binding).setViewModel((EmptyErrorViewModel) failedViewModelLazy.getValue());
        // A car wash failure with a null productDesc keeps the title text the layout gives it. A
        // non-car-wash failure always gets the fixed string.
        if (((PostpayFailedFragmentArgs) failedViewModelProvider.getValue()).isCarWash) {
            if (((PostpayFailedFragmentArgs) failedViewModelProvider.getValue()).productDesc != null) {
                binding.titleText.setText(((PostpayFailedFragmentArgs) failedViewModelProvider.getValue()).productDesc);
            }
        } else {
            binding.titleText.setText(getFormattedString(2132017688));
        }

        ((EmptyErrorViewModel) failedViewModelLazy.getValue()).events.observe(getOwner(), new FunctionAdapter(2, new CallbackLambda(5, this)));
        return binding.getRoot();
    }

    /** Toolbar is not shown. */
    @Override
    public final boolean isToolbarEnabled() { return false; }

    /**
     * Returns the same lazily built EmptyErrorViewModel that createContentView binds, typed as the
     * base class.
     */
    @Override
    public final BaseViewModel getViewModel() { return (EmptyErrorViewModel) failedViewModelLazy.getValue(); }
}
