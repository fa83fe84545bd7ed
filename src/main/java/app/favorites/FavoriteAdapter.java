package app.favorites;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.widgets.ItemViewModel;
import kotlin.jvm.functions.Function1;

/**
 * The rows of the dashboard settings, pinned ones first (the sections the dashboard shows). A tap
 * on a row that is not read-only toggles its pin and moves it right after the last pinned row
 * (DispatchClickListener kind 12, with the holder as owner and this adapter as payload); then
 * {@link #onItemsChanged} gets the reordered list.
 */
public abstract class FavoriteAdapter<VH extends FavoriteHolder> extends RecyclerView.Adapter<VH> {
    public final ArrayList<ItemViewModel> items = new ArrayList<>();
    public final Function1 onItemsChanged;

    protected FavoriteAdapter(Function1 onItemsChanged) {
        this.onItemsChanged = onItemsChanged;
    }
}
