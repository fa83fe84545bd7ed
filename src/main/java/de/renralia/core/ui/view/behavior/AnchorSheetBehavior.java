/*
 * Places one child of a CoordinatorLayout at one of several resting tops and moves it between them
 * by finger drag, by the nested scrolling of a list inside it, or on request through setState.
 * onLayoutChild computes the expanded, anchor and collapsed tops and stores the sheet, its
 * scrolling child and the drag helper, so every move needs a first layout; before it, setState
 * only records the state. Drags and nested scrolls go through setStateInternal and
 * dispatchOnSlide, so the Callback hears each state change and each position. A settle runs either
 * as a smooth slide with a SettleRunnable posted per animation frame or as a jump.
 */
package de.renralia.core.ui.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

import app.navigation.SheetDragCallback;
import app.sheet.SettleRunnable;

/**
 * A bottom sheet that also rests at an anchor between collapsed and expanded. States: 1 dragging,
 * 2 settling, 3 expanded, 4 collapsed (its peek height shows), 5 hidden, 6 anchored; 7 opens the
 * sheet at the anchor as 6 does. The anchor ratio is the part of the parent's height that the
 * anchored sheet covers. Dragging goes through SheetDragCallback in mode 1, which reads the
 * offsets and flags below.
 */
public class AnchorSheetBehavior<V extends View> extends app.coordinator.CoordinatorBehavior<V> {

    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_ANCHOR = 6;
    /**
     * setState and onLayoutChild turn this into STATE_ANCHOR before storing it.
     */
    public static final int STATE_ANCHOR_OPEN = 7;

    /** Hears the sheet's states and its movement. */
    public abstract static class Callback {
        public abstract void onStateChanged(View sheet, int newState);

        /** slideOffset runs from -1 (hidden) over 0 (collapsed) to 1 (expanded). */
        public abstract void onSlide(View sheet, float slideOffset);
    }

    /**
     * onLayoutChild places the sheet from this value, so a state set before the first layout
     * decides where the sheet first appears.
     */
    public int state = STATE_COLLAPSED;
    public boolean hideable;
    public boolean skipCollapsed;
    public boolean draggable = true;
    /**
     * Set when the down lands on the scrolling child and cleared again on up or cancel.
     */
    public boolean touchingScrollingChild;
    /**
     * True for a gesture whose down hit neither the sheet nor its scrolling child, or while the
     * sheet is hidden or not draggable; such a gesture is not intercepted.
     */
    public boolean ignoreEvents;
    /**
     * Set by every pre-scroll from the scrolling child; onStopNestedScroll settles only after one.
     */
    public boolean nestedScrolled;
    public int activePointerId = ViewDragHelper.INVALID_POINTER;
    public int initialY;
    /**
     * Its sign picks the direction in onStopNestedScroll: positive means the sheet was last pushed
     * up.
     */
    public int lastNestedScrollDy;
    public int peekHeight;
    public float anchorRatio = 0.5f;
    /**
     * Tops in parent pixels, filled in on layout, with expandedOffset <= anchorOffset <=
     * collapsedOffset <= parentHeight, the hidden top. Example: parent 2000, sheet 1500, peek 200,
     * ratio 0.5 give expanded 500, collapsed 1800, anchor 1000.
     */
    public int parentHeight;
    public int expandedOffset;
    public int anchorOffset;
    public int collapsedOffset;
    public WeakReference<V> viewRef;
    public WeakReference<View> nestedScrollingChildRef;
    public ViewDragHelper dragHelper;
    public Callback callback;
    /**
     * Obtained on first use and recycled on each ACTION_DOWN, so it holds one gesture only.
     */
    private VelocityTracker velocityTracker;
    private float maximumVelocity;

    /**
     * maximumVelocity stays 0 here, and yVelocity then caps at Float.MAX_VALUE.
     */
    public AnchorSheetBehavior() {
    }

    public AnchorSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        maximumVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
    }

    // ---- what the screens set

    public void setState(int newState) {
        if (newState == state) {
            return;
        }
        // Without a laid-out sheet the state is only stored and no callback runs; HIDDEN is kept
        // only when hideable.
        V child = viewRef != null ? viewRef.get() : null;
        if (child == null) {
            if (newState != STATE_HIDDEN || hideable) {
                state = newState == STATE_ANCHOR_OPEN ? STATE_ANCHOR : newState;
            }
            return;
        }
        settleToState(child, newState == STATE_ANCHOR_OPEN ? STATE_ANCHOR : newState);
    }

    /** Sets the state without moving the sheet, and tells the callback. */
    public void setStateInternal(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        View sheet = viewRef != null ? viewRef.get() : null;
        if (sheet != null && callback != null) {
            callback.onStateChanged(sheet, newState);
        }
    }

    public void setPeekHeight(int height) {
        // A parentHeight above 0 means a layout has run; before one, onLayoutChild computes the
        // offsets. Collapsed never goes above expanded: parent 2000, expanded 500, peek 1800 gives
        // max(200, 500) = 500.
        peekHeight = Math.max(0, height);
        if (parentHeight > 0) {
            collapsedOffset = Math.max(parentHeight - peekHeight, expandedOffset);
            // The anchor is clamped by the collapsed top, so it is recomputed with it.
            anchorOffset = computeAnchorOffset();
        }
        V child = viewRef != null ? viewRef.get() : null;
        // Only a collapsed sheet's top depends on the peek; the new layout moves it.
        if (child != null && state == STATE_COLLAPSED) {
            child.requestLayout();
        }
    }

    public void setAnchorRatio(float ratio) {
        // The ratio is clamped to 0..1 before use.
        anchorRatio = Math.max(0f, Math.min(1f, ratio));
        if (parentHeight > 0) {
            anchorOffset = computeAnchorOffset();
        }
        V child = viewRef != null ? viewRef.get() : null;
        if (child != null && state == STATE_ANCHOR) {
            child.requestLayout();
        }
    }

    public void setAnchorPoint(float ratio) {
        setAnchorRatio(ratio);
    }

    /** Tells the callback where the sheet is now. */
    public void dispatchOnSlide(int top) {
        View sheet = viewRef != null ? viewRef.get() : null;
        if (sheet == null || callback == null) {
            return;
        }
        float offset;
        // Below the collapsed top the offset runs from 0 to -1 over the peek: collapsed 1800,
        // parent 2000, top 1900 gives -100 / 200 = -0.5.
        if (top > collapsedOffset) {
            int range = parentHeight - collapsedOffset;
            // The range is 0 when the collapsed top equals the parent height, as with a peek of 0.
            offset = range == 0 ? -1f : (collapsedOffset - top) / (float) range;
        } else {
            int range = collapsedOffset - expandedOffset;
            // Collapsed 1800, expanded 500, top 1000 gives 800 / 1300, about 0.62.
            offset = range == 0 ? 1f : (collapsedOffset - top) / (float) range;
        }
        callback.onSlide(sheet, offset);
    }

    /** Whether a release at this speed hides the sheet. */
    public boolean shouldHide(View child, float yvel) {
        // With skipCollapsed the answer is yes without looking at the position or speed.
        if (skipCollapsed) {
            return true;
        }
        if (child.getTop() < collapsedOffset) {
            return false;
        }
        // Projects the top 0.1 s ahead at yvel px/s and hides when that lands more than half a
        // peek from the collapsed top: top 1850, yvel 1000, collapsed 1800, peek 200 give 150 /
        // 200 = 0.75. A peek of 0 counts as 1 so the division stays finite.
        float newTop = child.getTop() + yvel * 0.1f;
        int peek = Math.max(1, peekHeight);
        return Math.abs(newTop - collapsedOffset) / (float) peek > 0.5f;
    }

    // ---- layout

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // The parent's layout resets the child; the old top is kept for the dragging and settling
        // states, which have no fixed offset.
        int savedTop = child.getTop();
        parent.onLayoutChild(child, layoutDirection);
        parentHeight = parent.getHeight();
        // A sheet shorter than the parent expands with its bottom at the parent's bottom; a taller
        // one expands to top 0.
        expandedOffset = Math.max(0, parentHeight - child.getHeight());
        collapsedOffset = Math.max(parentHeight - peekHeight, expandedOffset);
        anchorOffset = computeAnchorOffset();
        int top;
        switch (state) {
            case STATE_EXPANDED:
                top = expandedOffset;
                break;
            case STATE_ANCHOR:
            case STATE_ANCHOR_OPEN:
                state = STATE_ANCHOR;
                top = anchorOffset;
                break;
            case STATE_HIDDEN:
                top = parentHeight;
                break;
            case STATE_COLLAPSED:
                top = collapsedOffset;
                break;
            default:
                top = savedTop;
                break;
        }
        // Moves the child from where the parent laid it out to the state's top.
        ViewCompat.offsetTopAndBottom(child, top - child.getTop());
        // The helper is made once, with the first parent seen.
        if (dragHelper == null) {
            dragHelper = ViewDragHelper.create(parent, new SheetDragCallback(1, this));
        }
        viewRef = new WeakReference<>(child);
        // The first view with nested scrolling enabled, searched depth first from the sheet
        // itself, or null.
        nestedScrollingChildRef = new WeakReference<>(findScrollingChild(child));
        return true;
    }

    private int computeAnchorOffset() {
        // Ratio 0.5 of 2000 gives top 1000; the cast truncates, then the result is clamped between
        // the expanded and collapsed tops.
        int top = parentHeight - (int) (parentHeight * anchorRatio);
        return Math.max(expandedOffset, Math.min(top, collapsedOffset));
    }

    private View findScrollingChild(View view) {
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollingChild(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- touch

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!child.isShown() || !draggable) {
            ignoreEvents = true;
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Drops the previous gesture's pointer and velocity before this down is tracked.
            resetTouch();
        }
        trackVelocity(event);
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchingScrollingChild = false;
                activePointerId = ViewDragHelper.INVALID_POINTER;
                // An ignored gesture ends here; the flag is cleared for the next one.
                if (ignoreEvents) {
                    ignoreEvents = false;
                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN: {
                int x = (int) event.getX();
                initialY = (int) event.getY();
                View scroll = nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;
                // A down on the scrolling child keeps its pointer id, which also stops the gesture
                // from being ignored below.
                if (scroll != null && parent.isPointInChildBounds(scroll, x, initialY)) {
                    activePointerId = event.getPointerId(event.getActionIndex());
                    touchingScrollingChild = true;
                }
                ignoreEvents = activePointerId == ViewDragHelper.INVALID_POINTER
                        && !parent.isPointInChildBounds(child, x, initialY);
                break;
            }
            default:
                break;
        }
        // The drag helper decides first whether the touch becomes a drag of the sheet.
        if (!ignoreEvents && dragHelper != null && dragHelper.shouldInterceptTouchEvent(event)) {
            return true;
        }
        View scroll = nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;
        // Otherwise a move is still taken once it is away from the scrolling child and more than
        // the touch slop from the down's y, unless a drag is already on.
        return action == MotionEvent.ACTION_MOVE && scroll != null && !ignoreEvents
                && state != STATE_DRAGGING
                && !parent.isPointInChildBounds(scroll, (int) event.getX(), (int) event.getY())
                && dragHelper != null
                && Math.abs(initialY - event.getY()) > dragHelper.getTouchSlop();
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!child.isShown() || !draggable) {
            return false;
        }
        int action = event.getActionMasked();
        // A new down during a drag is consumed without reaching the helper.
        if (state == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (dragHelper != null) {
            dragHelper.processTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_DOWN) {
            resetTouch();
        }
        trackVelocity(event);
        // initialY comes from the down seen in onInterceptTouchEvent; past the slop the sheet is
        // captured directly for this pointer.
        if (action == MotionEvent.ACTION_MOVE && !ignoreEvents && dragHelper != null
                && Math.abs(initialY - event.getY()) > dragHelper.getTouchSlop()) {
            dragHelper.captureChildView(child, event.getPointerId(event.getActionIndex()));
        }
        return !ignoreEvents;
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void resetTouch() {
        activePointerId = ViewDragHelper.INVALID_POINTER;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private float yVelocity() {
        if (velocityTracker == null) {
            return 0f;
        }
        // Units of 1000 give pixels per second, capped at the fling maximum when one is known.
        velocityTracker.computeCurrentVelocity(1000, maximumVelocity > 0 ? maximumVelocity : Float.MAX_VALUE);
        return velocityTracker.getYVelocity(activePointerId);
    }

    // ---- nested scrolling of a list inside the sheet

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
            View target, int axes, int type) {
        lastNestedScrollDy = 0;
        nestedScrolled = false;
        // Only vertical nested scrolls are taken, and only while draggable.
        return draggable && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy,
            int[] consumed, int type) {
        // Flings of the list leave the sheet where it is; only finger scrolls move it.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            return;
        }
        View scroll = nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;
        // Only the scrolling child found on layout moves the sheet.
        if (target != scroll) {
            return;
        }
        int currentTop = child.getTop();
        int newTop = currentTop - dy;
        if (dy > 0) {
            // Moving up stops at the expanded top and the rest goes to the list: top 600, expanded
            // 500, dy 150 consume 100.
            if (newTop < expandedOffset) {
                consumed[1] = currentTop - expandedOffset;
                ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                setStateInternal(STATE_EXPANDED);
            } else {
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(child, -dy);
                setStateInternal(STATE_DRAGGING);
            }
        } else if (dy < 0 && !target.canScrollVertically(-1)) {
            if (newTop <= collapsedOffset || hideable) {
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(child, -dy);
                setStateInternal(STATE_DRAGGING);
            } else {
                consumed[1] = currentTop - collapsedOffset;
                ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                setStateInternal(STATE_COLLAPSED);
            }
        }
        dispatchOnSlide(child.getTop());
        lastNestedScrollDy = dy;
        nestedScrolled = true;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
        // A sheet left at the expanded top counts as expanded whichever view scrolled.
        if (child.getTop() == expandedOffset) {
            setStateInternal(STATE_EXPANDED);
            return;
        }
        View scroll = nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;
        if (target != scroll || !nestedScrolled) {
            return;
        }
        int currentTop = child.getTop();
        int targetState;
        // After an upward push the nearer of expanded and anchor wins: top 700, expanded 500,
        // anchor 1000 settles expanded.
        if (lastNestedScrollDy > 0) {
            targetState = Math.abs(currentTop - expandedOffset) < Math.abs(currentTop - anchorOffset)
                    ? STATE_EXPANDED : STATE_ANCHOR;
        } else if (hideable && shouldHide(child, yVelocity())) {
            targetState = STATE_HIDDEN;
        } else if (lastNestedScrollDy == 0) {
            if (Math.abs(currentTop - expandedOffset) < Math.abs(currentTop - anchorOffset)) {
                targetState = STATE_EXPANDED;
            } else if (Math.abs(currentTop - anchorOffset) < Math.abs(currentTop - collapsedOffset)) {
                targetState = STATE_ANCHOR;
            } else {
                targetState = STATE_COLLAPSED;
            }
        } else {
            targetState = Math.abs(currentTop - anchorOffset) < Math.abs(currentTop - collapsedOffset)
                    ? STATE_ANCHOR : STATE_COLLAPSED;
        }
        // With skipCollapsed the sheet rests at the anchor instead of collapsed.
        if (skipCollapsed && targetState == STATE_COLLAPSED) {
            targetState = STATE_ANCHOR;
        }
        settleToState(child, targetState);
        nestedScrolled = false;
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target,
            float velocityX, float velocityY) {
        View scroll = nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;
        // While the sheet is not expanded, a fling of the list is consumed; when expanded, the
        // base class decides.
        return target == scroll && (state != STATE_EXPANDED
                || super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY));
    }

    // ---- moving

    /** The top of the sheet in this state. */
    public int offsetFor(int targetState) {
        // States without a fixed top, such as dragging or settling, map to the collapsed top.
        switch (targetState) {
            case STATE_EXPANDED:
                return expandedOffset;
            case STATE_ANCHOR:
            case STATE_ANCHOR_OPEN:
                return anchorOffset;
            case STATE_HIDDEN:
                return parentHeight;
            default:
                return collapsedOffset;
        }
    }

    private void settleToState(View child, int targetState) {
        int top = offsetFor(targetState);
        // The helper reports whether a slide is needed; with no helper or nothing to slide, the
        // sheet jumps.
        if (dragHelper != null && dragHelper.smoothSlideViewTo(child, child.getLeft(), top)) {
            setStateInternal(STATE_SETTLING);
            // The sheet reports settling while the runnable, posted per animation frame, carries
            // the target state.
            child.postOnAnimation(new SettleRunnable(this, child, targetState, 0));
        } else {
            ViewCompat.offsetTopAndBottom(child, top - child.getTop());
            setStateInternal(targetState);
            dispatchOnSlide(child.getTop());
        }
    }
}
