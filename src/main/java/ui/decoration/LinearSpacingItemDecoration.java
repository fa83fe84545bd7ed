/*
 * Spaces items in a single row or column: the first item gets the outer offset on its leading
 * side, the last item gets it on its trailing side, and every inner edge gets halfSpacing, so
 * neighbours sit a full itemSpacing apart when it is even. The three-argument constructor selects
 * the row layout with no top or bottom offset. The no-argument constructor selects the column
 * layout with every offset at 0, so all four sides come out 0.
 */
package ui.decoration;

import androidx.annotation.NonNull;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

public final class LinearSpacingItemDecoration extends ItemDecoration {

    public final int orientation;
    public int bottomOffset;
    public int leftOffset;
    public int rightOffset;
    public int topOffset;
    public int halfSpacing;

    public LinearSpacingItemDecoration() {
        this.orientation = 1;
    }

    public LinearSpacingItemDecoration(int itemSpacing, int leftOffset, int rightOffset) {
        this.orientation = 0;
        this.topOffset = 0;
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
        this.bottomOffset = 0;
        this.halfSpacing = itemSpacing / 2;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        switch (this.orientation) {
            case 0:
                int position = parent.getChildAdapterPosition(view);
                Adapter adapter = parent.getAdapter();
                int count = adapter != null ? adapter.getItemCount() : 0;

                outRect.top = this.topOffset;
                outRect.bottom = this.bottomOffset;
                if (position == 0) {
                    outRect.left = this.leftOffset;
                    // A lone item is both first and last, so it gets leftOffset and rightOffset.
                    // For example, itemSpacing 16 with both offsets 24 gives a row of three items
                    // the left and right insets (24, 8), (8, 8) and (8, 24).
                    outRect.right = position == count - 1 ? this.rightOffset : this.halfSpacing;
                } else if (position == count - 1) {
                    outRect.left = this.halfSpacing;
                    outRect.right = this.rightOffset;
                } else {
                    outRect.left = this.halfSpacing;
                    outRect.right = this.halfSpacing;
                }

                return;
            default:
        }

        // Column layout, used for any orientation other than 0.
        int position = parent.getChildAdapterPosition(view);
        Adapter adapter = parent.getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;

        outRect.left = this.leftOffset;
        outRect.right = this.rightOffset;
        if (position == 0) {
            outRect.top = this.topOffset;
            outRect.bottom = position == count - 1 ? this.bottomOffset : this.halfSpacing;
        } else if (position == count - 1) {
            outRect.top = this.halfSpacing;
            outRect.bottom = this.bottomOffset;
        } else {
            outRect.top = this.halfSpacing;
            outRect.bottom = this.halfSpacing;
        }
    }
}
