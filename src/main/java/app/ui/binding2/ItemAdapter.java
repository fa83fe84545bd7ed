package app.ui.binding2;

import app.navigation.CopyAction;

import app.coroutine.ActionDispatcher;

import app.dialogs.DispatchClickListener;

import O0.d_2;
import O0.k_2;

import P9.l_2;

import app.ui.binding.SwitchSettingBinding2;

import app.consent.ConsentItem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import w1.G_2;
import w1.n0_2;

public final class ItemAdapter extends G_2 {
    public final l_2 onActionTriggered;

    public ItemAdapter(ActionDispatcher actionDispatcher) {
        // Item changes are worked out through DiffCallback.
        super(DiffCallback.DIFF_CALLBACK);
        this.onActionTriggered = actionDispatcher;
    }

    @Override
    public final void d(n0_2 recyclerViewHolder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) recyclerViewHolder;
        ConsentItem consentItem = (ConsentItem) i(position);
        SwitchSettingBinding2 switchSettingBinding2 = bindingViewHolder.binding;
        switchSettingBinding2.viewModel = consentItem;
        // Marks the item binding as changed.
        synchronized (switchSettingBinding2) {
            switchSettingBinding2.dirtyFlags |= 1L;
        }
        switchSettingBinding2.b(7);
        switchSettingBinding2.p();
        bindingViewHolder.binding.f();
        // Listeners are replaced on every bind, so a recycled holder always acts on the item it
        // currently shows.
        bindingViewHolder.H.setOnClickListener(new CopyAction(consentItem, bindingViewHolder, this, 1));
        bindingViewHolder.binding.switchView.setOnClickListener(new DispatchClickListener(consentItem, 13, this));
    }

    @Override
    public final n0_2 e(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int unsetId = SwitchSettingBinding2.unsetId;
        DataBinderMapperImpl dataBinderMapperImpl = d_2.a;
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        return new BindingViewHolder((SwitchSettingBinding2) k_2.j(inflater, 2131558628, viewGroup, false, null));
    }
}
