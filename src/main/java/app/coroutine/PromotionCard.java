/*
 * Card holder that builds a horizontal promotions list with the same layout and spacing as the
 * news card. The adapter gets a dispatcher naming the view model's showPromotion. A collector
 * launched on the holder's lifecycle scope receives the view model's locationState flow, the
 * adapter and the binding.
 */
package app.coroutine;

import app.loyalty.PermissionViewModel;

import app.ui.binding.AbstractRecyclerBinding;

import androidx.databinding.DataBindingUtil;

import ui.decoration.LinearSpacingItemDecoration;

import app.ui.adapter.Orientation;
import app.ui.adapter.PromotionAdapter;

import dashboard.sections.DashboardSection;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.LifecycleOwnerKt;

import app.coroutines.CoroutineLauncher;

public final class PromotionCard extends LifecycleViewHolder {

    public PromotionCard(ViewGroup parent, PermissionViewModel viewModel, DashboardSection section) {
        super(parent, viewModel, section);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        int initMarker = AbstractRecyclerBinding.initMarker;
        // the dashboard's view model (the holder's owner), which the list and its clicks use
        PermissionViewModel viewModel = this.owner;
        final AbstractRecyclerBinding binding = (AbstractRecyclerBinding) DataBindingUtil.inflate(inflater, 2131558604, parent, false);
        // With the holder as the binding's lifecycle owner, bound observers follow the holder's
        // lifecycle, and lifecycleScope likewise cancels the collector launched below when the
        // holder is destroyed.
        binding.setLifecycleOwner(this);
        RecyclerView list = binding.mList;
        Resources resources = list.getResources();
        list.addItemDecoration(new LinearSpacingItemDecoration(
                resources.getDimensionPixelSize(2131165315),
                resources.getDimensionPixelOffset(2131165314),
                resources.getDimensionPixelOffset(2131165317)));
        PromotionAdapter adapter = new PromotionAdapter(Orientation.HORIZONTAL,
                new ActionDispatcher(1, viewModel, PermissionViewModel.class, "showPromotion", "showPromotion(Lde/renralia/ui/loyalty/model/PromotionItem;)V", 0, 1));
        list.setAdapter(adapter);
        binding.mTitle.setLocalizationKey(2132017275);
        StateFlow flow = viewModel.locationState;
        // The launch comes after the adapter is attached, so anything the collector submits lands
        // in a list that is already displayed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LocationStateCollector(this, flow, null, adapter, binding), 3);
        return binding.getRoot();
    }
}
