/*
 * Shows IconState rows in a RecyclerView through data-bound IconTextBinding layouts and diffs list
 * updates with ITEM_CALLBACK. onCreateViewHolder inflates a binding and wraps it in a RowHolder.
 * onBindViewHolder pushes the row's IconState into that binding, applies it at once and attaches a
 * click listener built from this adapter and the row.
 */
package app.ui.list2;

import app.coroutine.ActionDispatcher;

import app.dialogs.DispatchClickListener;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;

import app.localize.IconState;

import app.ui.binding.IconTextBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ItemAdapter extends ListAdapter {
    public final Function1 presenter;

    public ItemAdapter(ActionDispatcher presenter) {
        // ITEM_CALLBACK treats rows with equal ids as the same item and rebinds them only when
        // IconState.equals reports a change.
        super(ItemDiffCallback.ITEM_CALLBACK);
        this.presenter = presenter;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, final int position) {
        RowHolder rowHolder = (RowHolder) holder;
        IconState row = (IconState) getItem(position);
        IconTextBinding binding = rowHolder.binding;
        binding.viewModel = row;
        // The binding's dirty flags are changed under its own lock, so setting bit 1 here cannot
        // interleave with other flag updates on that binding.
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(7);
        binding.requestRebind();
        // Applies the new viewModel immediately, so the row shows the right content before it is
        // drawn, not one frame later.
        rowHolder.binding.executePendingBindings();
        View view = rowHolder.itemView;
        DispatchClickListener dispatchClickListener = new DispatchClickListener(this, 8, row);
        // A fresh listener on each bind replaces the one that a recycled view held for its
        // previous row.
        view.setOnClickListener(dispatchClickListener);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // the read below only makes sure the binding class is initialized
        int initFlag = IconTextBinding.INIT_FLAG;
        // attachToParent is false because RecyclerView adds the row view itself.
        IconTextBinding binding = (IconTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558626, parent, false, null);
        return new RowHolder(binding);
    }
}
