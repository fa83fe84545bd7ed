package app.ui.list2;

import app.ui.binding.IconTextBinding;

import app.recycler.RecyclerViewHolder;

public final class RowHolder extends RecyclerViewHolder {
    public final IconTextBinding binding;

    /**
     * Keeps the binding so binds can reach its views. itemView is the binding root.
     */
    public RowHolder(IconTextBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
