/*
 * Lets dashboard sections be dragged vertically and passes each step of a drag to the adapter's
 * move. The swipe flags are zero, so swiping is off and onSwiped is never needed.
 */
package sectionlist;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.adapter.WidgetOrderCallback;

/** Lets the dashboard sections be dragged up and down; a drop stores the new order. */
public final class SectionMoveCallback extends ItemTouchHelper.Callback {

    public final WidgetOrderCallback adapter;

    public SectionMoveCallback(WidgetOrderCallback adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        // A drag calls this once for each position passed, and returning true tells
        // ItemTouchHelper the step was applied.
        adapter.move(from.getAdapterPosition(), to.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
