/*
 * Holds the RecyclerView of a list layout. The constructor stores it and registers no observable
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public RecyclerBaseBinding(final Object o, final View view, final RecyclerView recyclerView) {
        super(o, view, 0);
        this.recyclerView = recyclerView;
    }
}
