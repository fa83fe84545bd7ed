package swipe;

import de.renralia.core.ui.view.SwipeRevealLayout;

/** Hears the drag state of one row's SwipeRevealLayout and records it in the row's SwipeStateStore. */
public final class DragStateListener implements SwipeRevealLayout.DragStateChangeListener {
    public final SwipeStateStore store;
    public final String id;
    public final SwipeRevealLayout layout;

    /** kind: 0, the only kind, a swipe row of a list. */
    public DragStateListener(SwipeStateStore store, String id, SwipeRevealLayout layout, int kind) {
        this.store = store;
        this.id = id;
        this.layout = layout;
    }

    @Override
    public void onStateChanged(int state) {
        store.onStateChanged(id, layout, state);
    }
}
