package app.navigation;


import app.list.ItemDragCallback;
import app.list.ItemDragHelper;
import app.list.ItemHolder;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import de.renralia.core.ui.view.SwipeRevealLayout;

import java.util.WeakHashMap;

/**
 * Mode 0 serves a SwipeRevealLayout and mode 1 an ItemDragHelper. The helper mode starts with
 * dragStarted true and never resets it, so every long press may select.
 */
public final class RevealGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final int mode;
    public final Object target;
    public boolean dragStarted;

    public RevealGestureListener(SwipeRevealLayout layout) {
        this.mode = 0;
        this.target = layout;
    }

    public RevealGestureListener(ItemDragHelper controller) {
        this.mode = 1;
        this.target = controller;
        this.dragStarted = true;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        if (mode == 0) {
            ((SwipeRevealLayout) target).isScrolling = false;
            dragStarted = false;
        }
        // Returning true for every down keeps the detector handling the rest of the gesture.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        if (mode == 0) {
            ((SwipeRevealLayout) target).isScrolling = true;
            return false;
        }
        return super.onFling(event1, event2, velocityX, velocityY);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (mode == 0) {
            SwipeRevealLayout srl = (SwipeRevealLayout) target;
            srl.isScrolling = true;
            if (srl.getParent() != null) {
                // dragStarted latches once the distance to the nearest edge reaches the threshold.
                // Until then the parent may still intercept and scroll. false leaves the event
                // unconsumed.
                if (!dragStarted && SwipeRevealLayout.getDistToClosestEdge(srl) >= srl.dragDistanceThreshold)
                    dragStarted = true;

                srl.getParent().requestDisallowInterceptTouchEvent(dragStarted);
            }
            return false;
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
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
