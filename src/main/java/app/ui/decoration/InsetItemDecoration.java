package app.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every row of a list the same insets, given in dp: start, top and end (the licences list
 * spaces its rows 12dp apart).
 */
public final class InsetItemDecoration extends RecyclerView.ItemDecoration {
    private final int start;
    private final int top;
    private final int end;

    public InsetItemDecoration(Context context, int startDp, int topDp, int endDp) {
        float density = context.getResources().getDisplayMetrics().density;
        this.start = Math.round(startDp * density);
        this.top = Math.round(topDp * density);
        this.end = Math.round(endDp * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        boolean rtl = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        outRect.set(rtl ? end : start, top, rtl ? start : end, 0);
    }
}
