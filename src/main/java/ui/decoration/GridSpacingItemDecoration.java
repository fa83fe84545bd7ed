/*
 * Spaces items in a grid of spanCount columns based on each item's adapter position, with the
 * column taken as position % spanCount. The first row gets topSpacing above, the last row gets
 * bottomSpacing below, and the other rows get verticalSpacing below. The first and last columns
 * get the full side spacing on their outer edge and halfSpacing on the inner edge, so two
 * neighbouring items are separated by two halves.
 */
package ui.decoration;

import app.benefit.loader.LoyaltyReceiver;

import receivers.BaseReceiver;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

public final class GridSpacingItemDecoration extends ItemDecoration {

    public final int verticalSpacing;
    public int topSpacing;
    public int leftSpacing;
    public int rightSpacing;
    public int bottomSpacing;
    public final int spanCount;
    public final BaseReceiver spacingProvider;
    public final int halfSpacing;

    public GridSpacingItemDecoration(int itemHorizontalSpacing, int verticalSpacing, int spanCount, @NonNull LoyaltyReceiver spacingProvider) {
        this.verticalSpacing = verticalSpacing;
        this.spanCount = spanCount;
        this.spacingProvider = spacingProvider;
        topSpacing = verticalSpacing;
        bottomSpacing = verticalSpacing;
        leftSpacing = itemHorizontalSpacing;
        rightSpacing = itemHorizontalSpacing;
        // Integer division, so an odd spacing loses a pixel between columns: 15 gives 7 per side
        // and 14 between items.
        halfSpacing = itemHorizontalSpacing / 2;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        Adapter adapter = parent.getAdapter();
        int adapterItemCount = adapter != null ? adapter.getItemCount() : 0;

        outRect.top = (position < spanCount) ? topSpacing : 0;

        // number of items in the last row; a full last row counts as spanCount
        int itemsInLastRow = (adapterItemCount != 0) ? (adapterItemCount % spanCount) : 0;
        // For example, 7 items in 3 columns leave 1 item in the last row, so positions 6 and up
        // get bottomSpacing; 6 items count as a full last row of 3, so positions 3 and up get it.
        if (adapterItemCount != 0 && itemsInLastRow == 0) {
            itemsInLastRow = spanCount;
        }
        outRect.bottom = (position >= adapterItemCount - itemsInLastRow) ? bottomSpacing : verticalSpacing;

        if (column == 0) {
            spacingProvider.getClass();
            // A single column gets both full side spacings and no bottom space, which replaces the
            // bottom value set above.
            if (spanCount == 1) {
                outRect.left = leftSpacing;
                outRect.right = rightSpacing;
                outRect.bottom = 0;
            } else {
                outRect.left = leftSpacing;
                outRect.right = spanCount == 1 ? rightSpacing : halfSpacing;
            }
        } else if (column == spanCount - 1) {
            outRect.right = rightSpacing;
            outRect.left = halfSpacing;
        } else {
            outRect.left = halfSpacing;
            outRect.right = halfSpacing;
        }
    }
}
