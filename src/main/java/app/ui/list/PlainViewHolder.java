/*
 * Holds the inflated image row for CodeListAdapter. Its itemView field repeats the base class's
 * view.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class PlainViewHolder extends ViewHolder {
    public final View itemView;

    public PlainViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
