package ui.recycler;

import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver;

/**
 * Re-keys a SavedStateTracker's states whenever the adapter it watches reports that its data
 * changed, or that items were inserted, removed or moved.
 */
public final class SavedStateObserver extends AdapterDataObserver {
    public final SavedStateTracker tracker;

    public SavedStateObserver(SavedStateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onChanged() {
        tracker.restoreState(tracker.owner);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        tracker.restoreState(tracker.owner);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        tracker.restoreState(tracker.owner);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        tracker.restoreState(tracker.owner);
    }
}
