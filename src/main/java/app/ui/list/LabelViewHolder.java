/*
 * Holds the inflated barcode row for CodeListAdapter, which looks up its child views through
 * itemView.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class LabelViewHolder extends ViewHolder {
    public final View itemView;

    public LabelViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
