/*
 * Wraps an IconTextBinding as a RecyclerView row, using the binding's root as the itemView for
 * ItemAdapter.
 */
package app.ui.list2;

import app.ui.binding.IconTextBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class RowHolder extends ViewHolder {
    public final IconTextBinding binding;

    public RowHolder(IconTextBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
