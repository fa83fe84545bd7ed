package app.ui.list2;

import app.databind.BindingBase;

import app.recycler.RecyclerViewHolder;

/**
 * Keeps the binding for later binds. itemView is the binding root.
 */
public final class FooterHolder extends RecyclerViewHolder {
    public final BindingBase binding;

    public FooterHolder(BindingBase binding) {
        super(binding.root);
        this.binding = binding;
    }
}
