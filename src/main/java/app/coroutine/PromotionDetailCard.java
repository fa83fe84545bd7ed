/*
 * Card holder for a single promotion detail. It inflates a card binding and binds the dashboard
 * view model into it. It then launches a collector on the holder's lifecycle scope with the view
 * model's storageState, the binding and this card, so that clicks built later can reach the card's
 * owner.
 */
package app.coroutine;

import app.loyalty.PermissionViewModel;

import app.ui.binding.AbstractCardBinding;
import app.ui.binding.ItemCardBinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.LifecycleOwnerKt;

import app.coroutines.CoroutineLauncher;

import dashboard.sections.DashboardSection;

public final class PromotionDetailCard extends LifecycleViewHolder {

    public PromotionDetailCard(ViewGroup parent, PermissionViewModel viewModel, DashboardSection section) {
        super(parent, viewModel, section);
    }

    @Override
    public final boolean isClickable() {
        // Returns false for the holder itself; the card view instead gets its own
        // ItemClickListener from PromotionDetailsUpdater.
        return false;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        int initMarker = AbstractCardBinding.initMarker;
        final AbstractCardBinding binding = (AbstractCardBinding) DataBindingUtil.inflate(inflater, 2131558607, parent, false);
        binding.setLifecycleOwner(this);
        // bind the view model to the layout and request a rebind
        PermissionViewModel viewModel = this.owner;
        ItemCardBinding bindingImpl = (ItemCardBinding) binding;
        bindingImpl.viewModel = viewModel;
        // The dirty bit is ORed in while holding the binding's monitor, so this read-modify-write
        // of mDirtyFlags cannot interleave with other code that locks the same binding.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(14);
        bindingImpl.requestRebind();
        StateFlow flow = viewModel.storageState;
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ContentUpdateCollector(this, flow, null, binding, this), 3);
        return binding.getRoot();
    }
}
