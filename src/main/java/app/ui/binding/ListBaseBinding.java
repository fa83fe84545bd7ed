/*
 * Holds the RecyclerView of a list layout and inflates that layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    /** The notifications list (fragment_notifications, bound by RecyclerBindingImpl). */
    public static ListBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding generated for the given layout id. The cast
        // to this base type throws if that binding is not a subclass of it.
        return (ListBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131558484, root, attachToRoot);
    }

    public ListBaseBinding(final Object o, final View view, final RecyclerView recyclerView) {
        // Passing 0 local fields means nothing is observed.
        super(o, view, 0);
        this.recyclerView = recyclerView;
    }
}
