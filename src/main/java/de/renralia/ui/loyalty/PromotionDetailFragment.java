/*
 * Shows one promotion's details inside a themed dialog. The constructor prepares a
 * PromotionDetailViewModel that ViewModelFactory builds, with a PromotionDetailLambda bound to
 * this fragment, once under a lock on first access. onCreateView inflates the layout and binds
 * that view model. It then gives the close icon its click listener and observes the view model's
 * updates and state for as long as the view lives.
 */
package de.renralia.ui.loyalty;

import androidx.databinding.DataBindingUtil;

import app.loyalty.ArgumentsProvider;
import app.loyalty.FunctionAdapter;

import app.collections.EventLambda;

import de.renralia.R;

import app.flow.LazyFactory;

import app.ui.binding.BaseLoyaltyBinding;
import app.ui.binding.PromotionDetailBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.navigation.NavigationActionHandler;

import app.benefit.loader.PromotionDetailArgs;
import app.benefit.loader.PromotionDetailLambda;
import app.benefit.loader.PromotionDetailViewModel;
import app.benefit.loader.ViewModelFactory;

import kotlin.jvm.internal.Reflection;

import navargs.DefinitionRegistry;

import app.sheet.ThemedDialogFragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class PromotionDetailFragment extends ThemedDialogFragment {

    public final DefinitionRegistry args = new DefinitionRegistry(Reflection.getOrCreateKotlinClass(PromotionDetailArgs.class), 17, new ArgumentsProvider(27, this));
    /**
     * SYNCHRONIZED mode: concurrent first calls wait on a lock and the factory runs at most once,
     * unlike the NONE-mode view models of the intro screens.
     */
    public final Lazy viewModel;
    /** The same navigation arguments, under the name the view model's parameters read them by. */
    public final DefinitionRegistry viewModelDelegate = args;
    public Drawable drawable;

    public PromotionDetailFragment() {
        PromotionDetailLambda promotionDetailLambda = new PromotionDetailLambda(this, 1);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.viewModel = LazyFactory.create(lazyMode, new ViewModelFactory(this, promotionDetailLambda, 1));
    }

    /**
     * As a dialog fragment, this overrides onCreateView directly rather than the createContentView
     * hook that the toolbar fragments use.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        int i = BaseLoyaltyBinding.sdkInt;
        // attachToParent is false because the fragment machinery places the returned view itself.
        BaseLoyaltyBinding binding = (BaseLoyaltyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_promotion_detail, viewGroup, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        PromotionDetailViewModel value = (PromotionDetailViewModel) this.viewModel.getValue();
        PromotionDetailBinding detailBinding = (PromotionDetailBinding) binding;
        // hand the view model to the binding and mark it dirty so it rebinds
        detailBinding.viewModel = value;
        // The flag is set under the binding's monitor so it cannot interleave with a rebind that
        // clears the flags.
        synchronized (detailBinding) {
            detailBinding.mDirtyFlags |= 4L;
        }
        detailBinding.notifyPropertyChanged(14);
        detailBinding.requestRebind();

        // The close icon gets its own PromotionDetailLambda bound to this fragment. It is attached
        // on every view creation, so each new binding has a listener.
        binding.closeIconBinding.setClickListener(new PromotionDetailLambda(this, 0));

        ((PromotionDetailViewModel) this.viewModel.getValue()).updates.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new EventLambda(23, this)));
        ((PromotionDetailViewModel) this.viewModel.getValue()).state.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new NavigationActionHandler(this, 6, binding)));

        // Updates go to an EventLambda handler and state goes to a NavigationActionHandler holding
        // the binding. Both observe the view lifecycle, so they detach with this view.
        return binding.root;
    }
}
