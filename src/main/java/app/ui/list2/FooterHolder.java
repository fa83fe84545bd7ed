package app.ui.list2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Keeps the binding for later binds. itemView is the binding root.
 */
public final class FooterHolder extends ViewHolder {
    public final ViewDataBinding binding;
    /** The row view (itemView) under the name that MainListAdapter uses. */
    public final View rootView = itemView;

    public FooterHolder(ViewDataBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
