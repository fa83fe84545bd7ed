/*
 * Checks, under Robolectric, the offsets that GridSpacingItemDecoration gives the cells of a grid,
 * with 15 as the side spacing and 10 as the vertical spacing, as the expected rects show. Each
 * test builds a laid-out grid through grid() and reads one cell's offsets through offsets(),
 * compared as Rect(left, top, right, bottom).
 */
package ui.decoration;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.benefit.loader.LoyaltyReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The loyalty grid's spacing, as a laid-out RecyclerView applies it to its children. */
@RunWith(RobolectricTestRunner.class)
public class GridSpacingItemDecorationTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Measuring and laying out come before any offsets can be read, since a RecyclerView creates
     * its children only in layout. At 900 by 2000 pixels every row of 50-pixel cells fits, so each
     * adapter position gets a child.
     */
    private RecyclerView grid(int items, int columns) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, columns));
        list.addItemDecoration(new GridSpacingItemDecoration(15, 10, columns, new LoyaltyReceiver()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(cell) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return items;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 900, 2000);
        return list;
    }

    /**
     * The child index stands for the adapter position only because grid() lays out every item with
     * nothing scrolled. The rect is the sum of the offsets of every decoration, and there is just
     * one.
     */
    private Rect offsets(RecyclerView list, int position) {
        Rect rect = new Rect();
        list.getLayoutManager().calculateItemDecorationsForChild(list.getChildAt(position), rect);
        return rect;
    }

    @Test
    public void outerEdgesGetTheFullSpacingAndInnerEdgesHalf() {
        RecyclerView list = grid(7, 3);
        assertEquals(7, list.getChildCount());
        // The inner 7 is half of the 15 side spacing, rounded down, so two neighbouring cells are
        // 7 + 7 apart.
        assertEquals(new Rect(15, 10, 7, 10), offsets(list, 0));
        assertEquals(new Rect(7, 10, 7, 10), offsets(list, 1));
        assertEquals(new Rect(7, 10, 15, 10), offsets(list, 2));
        // second row: no top spacing
        assertEquals(new Rect(15, 0, 7, 10), offsets(list, 3));
    }

    @Test
    public void aSingleColumnHasFullSidesAndNoBottomSpacing() {
        RecyclerView list = grid(2, 1);
        assertEquals(new Rect(15, 10, 15, 0), offsets(list, 0));
        assertEquals(new Rect(15, 0, 15, 0), offsets(list, 1));
    }
}
