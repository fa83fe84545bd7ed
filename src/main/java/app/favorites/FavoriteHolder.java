package app.favorites;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.widgets.ItemViewModel;

/** A row of a FavoriteAdapter; {@code binding.item} is the item the row shows. */
public class FavoriteHolder extends RecyclerView.ViewHolder {
    /** What the row is bound to. */
    public static final class Binding {
        public ItemViewModel item;
    }

    public final Binding binding = new Binding();

    public FavoriteHolder(View itemView) {
        super(itemView);
    }
}
