/*
 * Shows the loyalty benefits as a grid. The constructor prepares a LoyaltyViewModel and a
 * BenefitAdapter that are each built once, on first access, and kept across view recreation. Each
 * call to createContentView restores saved scroll state, binds the view model and attaches the
 * shared adapter. It then adds a new spacing decoration, observes the view model's state and
 * updates through LoyaltyFragmentCallback, and starts loading items. onActivityResult repeats that
 * load for request code 1.
 */
package de.renralia.ui.loyalty;

import androidx.lifecycle.ViewModelKt;

import actions.ReceiptStateAction;

import app.ui.adapter.BenefitAdapter;

import app.biometric3.BaseToolbarFragment;

import androidx.databinding.DataBindingUtil;

import app.loyalty.ArgumentsProvider;
import app.loyalty.FunctionAdapter;
import app.loyalty.ServiceFactory;

import app.coroutines.CoroutineLauncher;

import de.renralia.R;

import ui.decoration.GridSpacingItemDecoration;

import app.dispatch.AppDispatchers;

import app.flow.LazyFactory;

import app.ui.binding.RecyclerBinding2;

import kotlin.Lazy;
import kotlin.UnsafeLazyImpl;
import kotlin.LazyThreadSafetyMode;

import app.benefit.loader.LoadItemsLauncherContinuation;
import app.benefit.loader.LoyaltyFragmentCallback;
import app.benefit.loader.LoyaltyReceiver;
import app.benefit.loader.LoyaltyViewModel;


import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LoyaltyFragment extends BaseToolbarFragment {

    /**
     * Last known list scroll state. It is filled from the recycler_view_state key of a restored
     * bundle and left unchanged when the bundle lacks that key.
     */
    public Parcelable recyclerState;
    public final Lazy viewModel;
    /**
     * Built on first getValue by ReceiptStateAction(11, this) and reused from then on.
     * UnsafeLazyImpl takes no lock, so concurrent first calls could each build an adapter.
     */
    public final UnsafeLazyImpl benefitAdapter;
    /** The same adapter, under the name the list callback reads it by. */
    public final UnsafeLazyImpl adapterLazy;
    /**
     * Constant answers returned by hasNavigationView and hasLoadingIndicator below.
     */
    public final boolean navigationViewShown = true;
    public final boolean loadingIndicatorShown = true;

    public LoyaltyFragment() {
        ArgumentsProvider argumentsProvider = new ArgumentsProvider(26, this);
        // NONE mode, like the adapter: the ServiceFactory runs on the first getValue, and later
        // calls return the same LoyaltyViewModel.
        this.viewModel = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceFactory(this, argumentsProvider, 6));
        this.benefitAdapter = new UnsafeLazyImpl(new ReceiptStateAction(11, this));
        this.adapterLazy = this.benefitAdapter;
    }

    @Override
    public final boolean hasLoadingIndicator() {
        return this.loadingIndicatorShown;
    }

    @Override
    public final boolean hasNavigationView() {
        return this.navigationViewShown;
    }

    @Override
    public final LoyaltyViewModel getViewModel() {
        return (LoyaltyViewModel) this.viewModel.getValue();
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        setToolbarTitle(2132017205);
        int defaultIndex = RecyclerBinding2.DEFAULT_INDEX;
        RecyclerBinding2 binding = (RecyclerBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty, viewGroup, false);
        // With no bundle, as on first creation, recyclerState keeps its value. With a bundle, a
        // missing key yields null and also keeps it, so only a stored state replaces it.
        if (bundle != null) {
            Parcelable parcelable = bundle.getParcelable("recycler_view_state");
            this.recyclerState = parcelable == null ? this.recyclerState : parcelable;
        }
        // The view lifecycle owner stops the binding's observers with this view rather than with
        // the fragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // hand the view model to the binding and mark it dirty so it rebinds
        binding.viewModel = getViewModel();
        synchronized (binding) {
            binding.mDirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(14);
        binding.requestRebind();

        LoyaltyReceiver myLoyaltyReceiver = new LoyaltyReceiver();

        RecyclerView recyclerView = binding.listView;
        // The same adapter instance goes onto every new RecyclerView, so it and whatever it holds
        // carry over when the view is recreated.
        recyclerView.setAdapter((BenefitAdapter) this.benefitAdapter.getValue());

        // The cast needs the layout to give the list a GridLayoutManager. Its span count is passed
        // to the decoration, so spacing follows whatever column count the layout defines.
        int spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
        int dimensionPixelSize = recyclerView.getResources().getDimensionPixelSize(R.dimen.grid_vertical_spacing);
        int dimensionPixelSize2 = recyclerView.getResources().getDimensionPixelSize(R.dimen.grid_horizontal_spacing);
        // The vertical and horizontal gaps go into the constructor. The four outer paddings are
        // set as fields right after, before the decoration is added to the list.
        GridSpacingItemDecoration spaceItemDecorator = new GridSpacingItemDecoration(dimensionPixelSize, dimensionPixelSize2, spanCount, myLoyaltyReceiver);
        spaceItemDecorator.leftSpacing = recyclerView.getResources().getDimensionPixelSize(R.dimen.grid_padding_start);
        spaceItemDecorator.rightSpacing = recyclerView.getResources().getDimensionPixelSize(R.dimen.grid_padding_end);
        spaceItemDecorator.topSpacing = recyclerView.getResources().getDimensionPixelSize(R.dimen.grid_padding_top);
        spaceItemDecorator.bottomSpacing = recyclerView.getResources().getDimensionPixelSize(R.dimen.grid_padding_bottom);
        recyclerView.addItemDecoration(spaceItemDecorator);

        // Both observers use the view lifecycle owner, so they stop with this view and are
        // registered again for the next one.
        getViewModel().state.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new LoyaltyFragmentCallback(this, 1)));
        getViewModel().updates.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new LoyaltyFragmentCallback(this, 2)));

        this.adapter = binding;

        setViewAction(new ReceiptStateAction(12, binding));

        LoyaltyViewModel loyaltyViewModel = (LoyaltyViewModel) getViewModel();
        // Every view creation starts LoadItemsLauncherContinuation in viewModelScope, so coming
        // back to this fragment reloads the items. The cast requires appModule to be an
        // AppDispatchers.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(loyaltyViewModel), ((AppDispatchers) loyaltyViewModel.getNetwork().appModule).dispatcher, null, new LoadItemsLauncherContinuation(null, loyaltyViewModel), 2);
        return binding.root;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 1 reloads items whatever the result code or intent, using the same launch
        // as createContentView.
        if (i == 1) {
            LoyaltyViewModel loyaltyViewModel = (LoyaltyViewModel) getViewModel();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(loyaltyViewModel), ((AppDispatchers) loyaltyViewModel.getNetwork().appModule).dispatcher, null, new LoadItemsLauncherContinuation(null, loyaltyViewModel), 2);
        }
    }
}
