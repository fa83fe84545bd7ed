package decoration;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

/** A list decoration that draws divider between the rows (set before the list is drawn). */
public abstract class ItemDivider extends RecyclerView.ItemDecoration {
    public Drawable divider;
}
