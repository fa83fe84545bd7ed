package app.ui.list2;

import de.renralia.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TitleHolder extends ViewHolder {
    public final TextView titleView;
    /** The row view (itemView) under the name that MainListAdapter uses. */
    public final View rootView = itemView;

    public TitleHolder(View view) {
        super(view);
        // Looked up once here so binds avoid repeated view lookups.
        this.titleView = (TextView) view.findViewById(R.id.menuItem_title);
    }
}
