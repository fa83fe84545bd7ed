package app.ui.list;

import app.ui.binding.TransactionItemBindingBase;

import recycler.RecyclerViewHolder;

/**
 * Keeps the transaction item binding so binding a row needs no view lookups.
 */
public final class BindingViewHolder extends RecyclerViewHolder {
    public final TransactionItemBindingBase binding;

    public BindingViewHolder(TransactionItemBindingBase binding) {
        super(binding.root);
        this.binding = binding;
    }
}
