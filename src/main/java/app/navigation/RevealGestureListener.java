package app.navigation;

import android.view.GestureDetector;
import android.view.MotionEvent;

import de.renralia.core.ui.view.SwipeRevealLayout;

import java.util.WeakHashMap;

/**
 * Mode 0 serves a SwipeRevealLayout and mode 1 an ItemDragHelper. The helper mode starts with
 * dragStarted true and never resets it, so every long press may select.
 * Mode 1 (the list's item-drag gesture listener, which no app file creates) is kept off in
 * RevealGestureListenerLibraryKinds; mode 0 keeps the default long press.
 */
public final class RevealGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final int mode;
    public final Object target;
    public boolean dragStarted;

    public RevealGestureListener(SwipeRevealLayout layout) {
        this.mode = 0;
        this.target = layout;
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
}
