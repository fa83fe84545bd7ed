/*
 * Shows ConsentItem rows, each inflated as a SwitchSettingBinding2 inside a BindingViewHolder,
 * with DiffCallback deciding which rows changed. Each bind sets the item as the binding's
 * viewModel and flags it for rebinding. It also gives the row and its switch fresh click listeners
 * that carry the item and this adapter, so a recycled holder acts on its current item.
 */
package app.ui.binding2;

import app.navigation.CopyAction;

import app.coroutine.ActionDispatcher;

import app.dialogs.DispatchClickListener;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;

import app.ui.binding.SwitchSettingBinding2;

import app.consent.ConsentItem;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ItemAdapter extends ListAdapter {
    /**
     * Holds the constructor's dispatcher, the same object as presenter, typed as Function1.
     */
    public final Function1 onActionTriggered;
    /** The same dispatcher, told of row clicks (CopyAction kind 1). */
    public final ActionDispatcher presenter;

    public ItemAdapter(ActionDispatcher actionDispatcher) {
        super(DiffCallback.DIFF_CALLBACK);
        this.onActionTriggered = actionDispatcher;
        this.presenter = actionDispatcher;
    }

    /** getItem under the compiled short name that onBindViewHolder uses. */
    public final Object i(int position) {
        return getItem(position);
    }

    @Override
    public final void onBindViewHolder(ViewHolder recyclerViewHolder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) recyclerViewHolder;
        ConsentItem consentItem = (ConsentItem) i(position);
        SwitchSettingBinding2 switchSettingBinding2 = bindingViewHolder.binding;
        switchSettingBinding2.viewModel = consentItem;
        // Marks the item binding as changed.
        synchronized (switchSettingBinding2) {
            switchSettingBinding2.dirtyFlags |= 1L;
        }
        switchSettingBinding2.notifyPropertyChanged(7);
        switchSettingBinding2.requestRebind();
        bindingViewHolder.binding.f();
        // The row click gets CopyAction kind 1 with the holder, and the switch click gets
        // DispatchClickListener kind 13. Both are set on every bind, replacing the listeners of
        // the previous item.
        bindingViewHolder.H.setOnClickListener(new CopyAction(consentItem, bindingViewHolder, this, 1));
        bindingViewHolder.binding.switchView.setOnClickListener(new DispatchClickListener(consentItem, 13, this));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int unsetId = SwitchSettingBinding2.unsetId;
        // Inflated with attachToParent false, because RecyclerView adds the row to the parent
        // itself.
        return new BindingViewHolder((SwitchSettingBinding2) ViewDataBinding.inflateInternal(inflater, 2131558628, viewGroup, false, null));
    }
}
