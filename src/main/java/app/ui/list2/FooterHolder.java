package app.ui.list2;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Keeps the binding for later binds. itemView is the binding root.
 */
public final class FooterHolder extends ViewHolder {
    public final ViewDataBinding binding;

    public FooterHolder(ViewDataBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
