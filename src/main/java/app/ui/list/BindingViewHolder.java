/*
 * Keeps a transaction row's data binding next to the holder so the adapter can rebind it. The
 * binding's root becomes the item view.
 */
package app.ui.list;

import app.ui.binding.TransactionItemBindingBase;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class BindingViewHolder extends ViewHolder {
    public final TransactionItemBindingBase binding;

    public BindingViewHolder(TransactionItemBindingBase binding) {
        super(binding.root);
        this.binding = binding;
    }
}
