/*
 * Reserves room under each row for the divider and draws it there, both steps asking isLast the
 * same way, so a row gets space exactly when it gets a line. Without a divider set, rows get no
 * room and nothing is drawn.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The divider under each row of a vertical list but the last, inset from both sides: startDp
 * before the first and insetDp from the end of the row.
 */
public final class SeparatorDecoration extends ItemDivider {
    private final int start;
    private final int end;

    public SeparatorDecoration(Context context, int startDp, int insetDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Dp become pixels by display density, rounded: 16 dp at density 2.625 give 42 px.
        this.start = Math.round(startDp * density);
        this.end = Math.round(insetDp * density);
    }

    private boolean isLast(View child, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(child);
        // Rows with no adapter or no adapter position count as last, as does the adapter's final
        // item, so they get neither room nor line.
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set, to the divider's intrinsic height.
        outRect.set(0, 0, 0, divider == null || isLast(view, parent) ? 0 : divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // Both insets are measured inside the list's own padding.
        int left = parent.getPaddingLeft() + start;
        int right = parent.getWidth() - parent.getPaddingRight() - end;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // The row's translation is added so the line follows a row while it animates.
            int top = child.getBottom() + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
