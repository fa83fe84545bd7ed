/*
 * Shows a vertical list of promotions backed by a RedeemViewModel. createContentView picks the
 * toolbar title from the promotionClicked argument, restores the saved scroll state and
 * refreshNeeded flag, binds the view model and builds the list. It then observes three view-model
 * streams and starts loading promotions. N and Q copy the layout manager's state into
 * recyclerState, and Q also writes it and refreshNeeded to the outgoing bundle. P reloads once
 * when refreshNeeded is set. N and Q read the layout manager that createContentView creates, so a
 * view must have been created before they run.
 */
package de.renralia.ui.loyalty;

import androidx.lifecycle.ViewModelKt;

import actions.ReceiptStateAction;

import app.ui.adapter.PromotionAdapter;

import app.biometric3.BaseToolbarFragment;
import app.biometric3.CompiledLifecycleFragment;

import androidx.databinding.DataBindingUtil;

import app.loyalty.ArgumentsProvider;
import app.loyalty.FunctionAdapter;

import app.coroutines.CoroutineLauncher;

import de.renralia.R;

import ui.decoration.LinearSpacingItemDecoration;

import app.dispatch.AppDispatchers;

import app.flow.LazyFactory;

import app.ui.binding.RecyclerListBinding4;

import kotlin.Lazy;
import kotlin.UnsafeLazyImpl;
import kotlin.LazyThreadSafetyMode;

import app.navigation.NavigationActionHandler;

import app.benefit.loader.PromotionItemsLaunch;
import app.benefit.loader.PromotionListArgs;
import app.benefit.loader.PromotionListLambda;
import app.benefit.loader.PromotionListProvider;
import app.benefit.loader.RedeemViewModel;
import app.benefit.loader.ViewModelFactory;

import kotlin.jvm.internal.Reflection;

import navargs.DefinitionRegistry;


import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PromotionListFragment extends CompiledLifecycleFragment {

    public final DefinitionRegistry args = new DefinitionRegistry(Reflection.getOrCreateKotlinClass(PromotionListArgs.class), 17, new ArgumentsProvider(28, this));
    public final Lazy viewModel;
    /**
     * Built on first getValue by PromotionListProvider(this, 0) and reused across view
     * recreations. It takes no lock.
     */
    public final UnsafeLazyImpl promotionAdapter;
    /** The same navigation arguments and adapter, under the names the list's callbacks read them by. */
    public final DefinitionRegistry viewModelDelegate = args;
    /**
     * Refers to the same lazy object as promotionAdapter, not to separate saved state.
     */
    public final UnsafeLazyImpl recyclerViewState;
    public final boolean loadingIndicatorShown = true;
    /**
     * Replaced by a new instance on every createContentView. N and Q read scroll state from it and
     * throw a NullPointerException if no view was ever created.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Scroll state carried across view and instance recreation through the recycler_view_state
     * bundle key.
     */
    public Parcelable recyclerState;
    /**
     * Written and read under the refresh_needed bundle key. P clears it when it acts on it.
     */
    public boolean refreshNeeded;

    public PromotionListFragment() {
        PromotionListProvider promotionListProvider = new PromotionListProvider(this, 1);
        // Unlike the adapter, the view model uses SYNCHRONIZED mode, so concurrent first access
        // still builds it only once.
        this.viewModel = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelFactory(this, promotionListProvider, 2));
        this.promotionAdapter = new UnsafeLazyImpl(new PromotionListProvider(this, 0));
        this.recyclerViewState = this.promotionAdapter;
    }

    @Override
    public final boolean hasLoadingIndicator() {
        return this.loadingIndicatorShown;
    }

    @Override
    public final RedeemViewModel getViewModel() {
        return (RedeemViewModel) this.viewModel.getValue();
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The argument is read on each view creation. True picks one toolbar title resource and
        // false picks the other.
        if (((PromotionListArgs) this.args.getValue()).promotionClicked) {
            setToolbarTitle(2132017726);
        } else {
            setToolbarTitle(2132017655);
        }

        int sdkInt = RecyclerListBinding4.sdkInt;
        RecyclerListBinding4 binding = (RecyclerListBinding4) DataBindingUtil.inflate(inflater, R.layout.fragment_promotion_list, viewGroup, false);
        // getBoolean falls back to the current refreshNeeded when the key is absent, and a null
        // parcelable keeps the current recyclerState. A bundle without these keys therefore
        // changes nothing.
        if (bundle != null) {
            this.refreshNeeded = bundle.getBoolean("refresh_needed", this.refreshNeeded);
            Parcelable parcelable = bundle.getParcelable("recycler_view_state");
            this.recyclerState = parcelable == null ? this.recyclerState : parcelable;
        }

        requireContext().getApplicationContext();
        // vertical list
        this.layoutManager = new LinearLayoutManager(requireContext());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // hand the view model to the binding and mark it dirty so it rebinds
        binding.viewModel = getViewModel();
        synchronized (binding) {
            binding.mDirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(14);
        binding.requestRebind();

        RecyclerView recyclerView = binding.itemList;
        // The adapter instance is shared across views, while the layout manager is the new one
        // created above.
        recyclerView.setAdapter((PromotionAdapter) this.promotionAdapter.getValue());
        recyclerView.setLayoutManager(this.layoutManager);

        // The horizontal grid spacing is halved into halfSpacing by integer division, so 9 px
        // gives 4 and 10 px gives 5. The four paddings are used unchanged as the outer offsets.
        int dimensionPixelSize = recyclerView.getResources().getDimensionPixelSize(R.dimen.grid_horizontal_spacing);
        int dimensionPixelSize2 = recyclerView.getResources().getDimensionPixelSize(R.dimen.grid_padding_start);
        int dimensionPixelSize3 = recyclerView.getResources().getDimensionPixelSize(R.dimen.grid_padding_end);
        int dimensionPixelSize4 = recyclerView.getResources().getDimensionPixelSize(R.dimen.grid_padding_top);
        int dimensionPixelSize5 = recyclerView.getResources().getDimensionPixelSize(R.dimen.grid_padding_bottom);
        LinearSpacingItemDecoration linearSpacingItemDecoration = new LinearSpacingItemDecoration();
        linearSpacingItemDecoration.topOffset = dimensionPixelSize4;
        linearSpacingItemDecoration.leftOffset = dimensionPixelSize2;
        linearSpacingItemDecoration.rightOffset = dimensionPixelSize3;
        linearSpacingItemDecoration.bottomOffset = dimensionPixelSize5;
        linearSpacingItemDecoration.halfSpacing = dimensionPixelSize / 2;

        recyclerView.addItemDecoration(linearSpacingItemDecoration);

        // pending and events go to PromotionListLambda handlers, and isBusy goes to a
        // NavigationActionHandler holding the binding. All three stop with the view lifecycle.
        getViewModel().pending.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new PromotionListLambda(this, 1)));
        getViewModel().events.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new PromotionListLambda(this, 2)));
        getViewModel().isBusy.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new NavigationActionHandler(this, 7, binding)));

        this.adapter = binding;

        setViewAction(new ReceiptStateAction(13, binding));

        RedeemViewModel redeemViewModel = getViewModel();
        // Loads promotions each time a view is created, in viewModelScope on the AppDispatchers
        // dispatcher. The cast requires appModule to be an AppDispatchers.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(redeemViewModel), ((AppDispatchers) redeemViewModel.getNetwork().appModule).dispatcher, null, new PromotionItemsLaunch(null, redeemViewModel), 2);

        return binding.root;
    }

    /**
     * After setting G0, this keeps the layout manager's current scroll state in recyclerState, so
     * the latest position is held in memory even if Q never runs.
     */
    @Override
    public final void N() {
        this.G0 = true;
        this.recyclerState = this.layoutManager.onSaveInstanceState();
    }

    /**
     * When refreshNeeded is set, P clears it before launching the reload, so one set flag yields
     * one reload even if P runs again meanwhile. With the flag clear, P only sets G0.
     */
    @Override
    public final void P() {
        this.G0 = true;
        if (this.refreshNeeded) {
            this.refreshNeeded = false;
            RedeemViewModel redeemViewModel = getViewModel();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(redeemViewModel), ((AppDispatchers) redeemViewModel.getNetwork().appModule).dispatcher, null, new PromotionItemsLaunch(null, redeemViewModel), 2);
        }
    }

    /**
     * Takes fresh scroll state from the layout manager instead of reusing recyclerState, then
     * writes both values under the keys createContentView reads. For example, a true refreshNeeded
     * saved here is restored with the new view, and the next P call then starts a reload.
     */
    @Override
    public final void Q(Bundle bundle) {
        this.recyclerState = this.layoutManager.onSaveInstanceState();
        bundle.putParcelable("recycler_view_state", this.recyclerState);
        bundle.putBoolean("refresh_needed", this.refreshNeeded);
    }
}
