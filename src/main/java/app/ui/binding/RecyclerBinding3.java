package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one recycler view and no view model.
 */
public abstract class RecyclerBinding3 extends androidx.databinding.ViewDataBinding {
    /** Read before the first inflate so that this class is loaded first; holds no value. */
    public static int sdkInt;

    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBinding3(Object o, View view, RecyclerView recyclerView) {
        super(o, view, 0);
        this.recyclerView = recyclerView;
    }
}
