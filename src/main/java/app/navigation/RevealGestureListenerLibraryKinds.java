package app.navigation;

import android.view.GestureDetector;
import android.view.MotionEvent;
import app.list.ItemDragCallback;
import app.list.ItemDragHelper;
import app.list.ItemHolder;
import android.view.View;

/**
 * Kept off the build (not on build/sources.txt), like the other copies of library internals:
 * mode 1 of {@link app.navigation.RevealGestureListener}, which no app code creates (app files
 * create it only as {@code new RevealGestureListener(swipeRevealLayout)}, mode 0; nothing calls
 * the item-drag-helper constructor). Mode 1 is RecyclerView's ItemTouchHelper gesture listener
 * (a long press selects the touched item for dragging): the library's work, done by the real
 * library on the build. Moved here unchanged from RevealGestureListener (the constructor and
 * onLongPress, which only mode 1 overrides), with the imports that only they use. They sit in a
 * nested class of the hub's name, so that the moved constructor stays a constructor.
 */
final class RevealGestureListenerLibraryKinds {
    private RevealGestureListenerLibraryKinds() {
    }

    static final class RevealGestureListener extends GestureDetector.SimpleOnGestureListener {
    final int mode;
    final Object target;
    boolean dragStarted;

    public RevealGestureListener(ItemDragHelper controller) {
        this.mode = 1;
        this.target = controller;
        this.dragStarted = true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        if (mode != 1) {
            super.onLongPress(event);
            return;
        }
        if (!dragStarted) return;
        ItemDragHelper helper = (ItemDragHelper) target;
        View itemView = helper.findChildView(event);
        if (itemView == null) return;
        ItemHolder viewHolder = helper.listView.getChildHolder(itemView);
        if (viewHolder == null) return;
        helper.callback.getClass();
        // The masked direction flags must be nonzero, otherwise no drag starts.
        if ((ItemDragCallback.toAbsoluteDirection(208947, helper.listView.getLayoutDirection()) & 0xFF0000) == 0) return;
        int pointerId = event.getPointerId(0);
        int activePointerId = helper.activePointerId;
        // Only a long press from the active pointer selects. The touch origin and deltas reset
        // first, so movement is measured from this point.
        if (pointerId != activePointerId) return;
        int index = event.findPointerIndex(activePointerId);
        float x2 = event.getX(index);
        float y2 = event.getY(index);
        helper.initialTouchX = x2;
        helper.initialTouchY = y2;
        helper.dy = 0.0f;
        helper.dx = 0.0f;
        helper.callback.getClass();
        helper.select(viewHolder, 2);
    }
    }
}
