package app.ui.list2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TitleHolder extends ViewHolder {
    public final TextView titleView;

    public TitleHolder(View view) {
        super(view);
        // Looked up once here so binds avoid repeated view lookups.
        this.titleView = (TextView) view.findViewById(R.id.menuItem_title);
    }
}
