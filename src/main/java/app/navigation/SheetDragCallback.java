/*
 * Turns ViewDragHelper callbacks into movement of a swipe-to-reveal row or an anchored sheet. For
 * the row, a drag always captures the main view. Clamps keep that view within one secondary-view
 * width of its closed rect, and release and idle events decide between open and closed and report
 * state changes. For the sheet, capture depends on its state and on nested scrolling. Positions
 * are clamped between the expanded offset and the collapsed offset or parent height. Release picks
 * a target offset and state, and settles through a SettleRunnable while motion remains.
 */
package app.navigation;

import androidx.core.math.MathUtils;

import androidx.customview.widget.ViewDragHelper;

import app.flow.DragHelperCallback;

import app.sheet.SettleRunnable;

import android.view.View;

import de.renralia.core.ui.view.SwipeRevealLayout;
import de.renralia.core.ui.view.behavior.AnchorSheetBehavior;

import java.util.WeakHashMap;

/**
 * Handles drag callbacks for four kinds of target, chosen by mode: 0 a SwipeRevealLayout, 1 an
 * AnchorSheetBehavior, 2 a BottomSheetBehavior, any other value a SideSheetBehavior. target is
 * cast on every call, so its type must match mode or a ClassCastException follows.
 * The branches of the other modes (the Material sheets' own drag callbacks, which no app file
 * creates) are kept off in SheetDragCallbackLibraryKinds; here those modes take the defaults.
 */
public final class SheetDragCallback extends DragHelperCallback {

    public final int mode;
    public final Object target;

    public SheetDragCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        // Edge drags start captures only for an unlocked row.
        if (mode != 0) return;
        SwipeRevealLayout srl = (SwipeRevealLayout) target;
        if (srl.dragLocked) return;
        // Each drag edge value is paired with exactly one edge flag, for example drag edge 2 with
        // flag 1; any other pairing leaves the drag uncaptured.
        boolean left = srl.getDragEdge() == 2 && edgeFlags == 1;
        boolean right = srl.getDragEdge() == 1 && edgeFlags == 2;
        boolean top = srl.getDragEdge() == 8 && edgeFlags == 4;
        boolean bottom = srl.getDragEdge() == 4 && edgeFlags == 8;
        if (left || right || top || bottom)
            srl.dragHelper.captureChildView(srl.mainView, pointerId);
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        switch (mode) {
            case 0: {
                ((SwipeRevealLayout) target).aborted = false;
                SwipeRevealLayout srl = (SwipeRevealLayout) target;
                // The main view is captured directly, whichever child was touched, and false is
                // returned because no second capture of the touched child is wanted.
                if (!srl.dragLocked) srl.dragHelper.captureChildView(srl.mainView, pointerId);
                return false;
            }
            case 1: {
                AnchorSheetBehavior<?> b = (AnchorSheetBehavior<?>) target;
                // Once in state 1, or while a nested scroller is being touched, the sheet cannot
                // be captured again.
                if (b.state == 1 || b.touchingScrollingChild) return false;
                // In state 3, a drag by the same pointer is refused while the nested scroll child
                // can still scroll toward its top, so its content scrolls before the sheet moves.
                if (b.state == 3 && b.activePointerId == pointerId) {
                    View scroll = b.nestedScrollingChildRef != null ? b.nestedScrollingChildRef.get() : null;
                    if (scroll != null && scroll.canScrollVertically(-1)) return false;
                }
                return b.viewRef != null && b.viewRef.get() == child;
            }
        }
        return false;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left) {
        switch (mode) {
            case 0: {
                SwipeRevealLayout srl = (SwipeRevealLayout) target;
                int newLeft;
                switch (srl.getDragEdge()) {
                    case 1:
                        // The left edge stays between the closed left and the closed left plus the
                        // secondary width: closed left 0, width 120, request 150 gives 120, and
                        // request -10 gives 0.
                        newLeft = Math.max(Math.min(left, srl.mainClosedRect.left + srl.secondaryView.getWidth()), srl.mainClosedRect.left);
                        break;
                    case 2:
                        // This range mirrors the one above, running from the closed left minus the
                        // secondary width up to the closed left.
                        newLeft = Math.max(Math.min(left, srl.mainClosedRect.left), srl.mainClosedRect.left - srl.secondaryView.getWidth());
                        break;
                    default:
                        // For vertical drag edges, the current left is returned, which blocks
                        // horizontal motion.
                        newLeft = child.getLeft();
                }
                return newLeft;
            }
            case 1:
            case 2:
                return child.getLeft();
        }
        return child.getLeft();
    }

    @Override
    public int clampViewPositionVertical(View child, int top) {
        switch (mode) {
            case 0: {
                SwipeRevealLayout srl = (SwipeRevealLayout) target;
                int newTop;
                switch (srl.getDragEdge()) {
                    case 4:
                        // Vertical clamping follows the horizontal case: with closed top 0 and
                        // height 80, a request of 100 gives 80 for edge 4.
                        newTop = Math.max(Math.min(top, srl.mainClosedRect.top + srl.secondaryView.getHeight()), srl.mainClosedRect.top);
                        break;
                    case 8:
                        newTop = Math.max(Math.min(top, srl.mainClosedRect.top), srl.mainClosedRect.top - srl.secondaryView.getHeight());
                        break;
                    default:
                        newTop = child.getTop();
                }
                return newTop;
            }
            case 1: {
                AnchorSheetBehavior b = (AnchorSheetBehavior) target;
                // With expandedOffset 100, collapsedOffset 800 and hideable false, a request of
                // 900 gives 800; a hideable sheet may instead reach parentHeight.
                return MathUtils.clamp(top, b.expandedOffset, b.hideable
                        ? b.parentHeight : b.collapsedOffset);
            }
            default:
                return child.getTop();
        }
    }

    @Override
    public int getViewVerticalDragRange() {
        switch (mode) {
            case 0:
                return super.getViewVerticalDragRange();
            case 1: {
                AnchorSheetBehavior b = (AnchorSheetBehavior) target;
                int max = b.hideable ? b.parentHeight : b.collapsedOffset;
                int min = b.expandedOffset;
                // The range matches the clamp above: 800 - 100 = 700 for the same values.
                return max - min;
            }
            default:
                return super.getViewVerticalDragRange();
        }
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        switch (mode) {
            // Every mode uses the base horizontal range.
            default:
                return super.getViewHorizontalDragRange(child);
        }
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        switch (mode) {
            case 0: {
                SwipeRevealLayout srl = (SwipeRevealLayout) target;
                // In reveal mode 1, the secondary view moves by the same delta as the main view,
                // along the axis of the drag edge.
                if (srl.revealMode == 1) {
                    if (srl.getDragEdge() == 1
                            || srl.getDragEdge() == 2) {
                        srl.secondaryView.offsetLeftAndRight(dx);
                    } else {
                        srl.secondaryView.offsetTopAndBottom(dy);
                    }
                }
                // The main view's latest position is stored on the layout before a redraw is
                // scheduled for the next animation frame.
                srl.lastMainLeft = srl.mainView.getLeft();
                srl.lastMainTop = srl.mainView.getTop();
                srl.postInvalidateOnAnimation();
                return;
            }
            case 1:
                ((AnchorSheetBehavior) target).dispatchOnSlide(top);
                return;
        }
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        switch (mode) {
            case 0: {
                int moveToX = (int) xvel;
                int moveToY = (int) yvel;
                SwipeRevealLayout srl = (SwipeRevealLayout) target;
                View primary = srl.mainView;
                // Velocities are converted to dp before being compared with the minimum fling
                // velocity, and a fling outranks the view's position.
                boolean isFlingRight = SwipeRevealLayout.pxToDp(srl, moveToX) >= srl.getMinFlingVelocity();
                boolean isFlingLeft = SwipeRevealLayout.pxToDp(srl, moveToX) <= -srl.getMinFlingVelocity();
                boolean isFlingUp = SwipeRevealLayout.pxToDp(srl, moveToY) <= -srl.getMinFlingVelocity();
                boolean isFlingDown = SwipeRevealLayout.pxToDp(srl, moveToY) >= srl.getMinFlingVelocity();
                // The horizontal halfway pivot decides edges 1 and 2, and the vertical pivot
                // decides edges 4 and 8.
                int minLeftBound = SwipeRevealLayout.getHalfwayPivotHorizontal(srl);
                int maxRightBound = SwipeRevealLayout.getHalfwayPivotVertical(srl);
                switch (srl.getDragEdge()) {
                    case 1:
                        // Without a fling, a main view whose left is still short of the pivot
                        // closes, and otherwise it opens.
                        if (isFlingRight) srl.open(true);
                        else if (isFlingLeft) srl.close(true);
                        else if (primary.getLeft()
                                < minLeftBound)
                            srl.close(true);
                        else srl.open(true);
                        return;
                    case 2:
                        // Edge 2 tests the main view's right edge, and when that edge is short of
                        // the pivot the row opens.
                        if (isFlingRight) srl.close(true);
                        else if (isFlingLeft) srl.open(true);
                        else if (primary.getRight()
                                < minLeftBound)
                            srl.open(true);
                        else srl.close(true);
                        return;
                    case 8:
                        // A downward fling closes on edge 8, while on edge 4 below it opens.
                        if (isFlingDown) srl.close(true);
                        else if (isFlingUp) srl.open(true);
                        else if (primary.getBottom()
                                < maxRightBound)
                            srl.open(true);
                        else srl.close(true);
                        return;
                    case 4:
                        if (isFlingDown) srl.open(true);
                        else if (isFlingUp) srl.close(true);
                        else if (primary.getTop()
                                < maxRightBound)
                            srl.close(true);
                        else srl.open(true);
                }
                return;
            }
            case 1: {
                AnchorSheetBehavior b = (AnchorSheetBehavior) target;
                int top;
                int targetState;
                // An upward release goes to whichever of the expanded and anchor offsets is
                // nearer. A tie goes to the anchor: top 250 with expanded 100 and anchor 400 lands
                // on anchor, state 6.
                if (yvel < 0.0f) {
                    int currentTop = releasedChild.getTop();
                    if (Math.abs(currentTop - b.expandedOffset) < Math.abs(currentTop - b.anchorOffset)) {
                        top = b.expandedOffset;
                        targetState = 3;
                    } else {
                        top = b.anchorOffset;
                        targetState = 6;
                    }
                } else if (b.hideable && b.shouldHide(releasedChild, yvel)) {
                    top = b.parentHeight;
                    targetState = 5;
                } else if (yvel == 0.0f) {
                    int currentTop = releasedChild.getTop();
                    if (Math.abs(currentTop - b.expandedOffset) < Math.abs(currentTop - b.anchorOffset)) {
                        top = b.expandedOffset;
                        targetState = 3;
                    } else if (Math.abs(currentTop - b.anchorOffset) < Math.abs(currentTop - b.collapsedOffset)) {
                        top = b.anchorOffset;
                        targetState = 6;
                    } else {
                        top = b.collapsedOffset;
                        targetState = 4;
                    }
                } else {
                    // Any other downward release collapses.
                    top = b.collapsedOffset;
                    targetState = 4;
                }
                // When skipCollapsed is set, state 4 is never reached, and the anchor is used
                // instead.
                if (b.skipCollapsed && targetState == 4) {
                    targetState = 6;
                    top = b.anchorOffset;
                }
                ViewDragHelper sc = b.dragHelper;
                // When the helper reports that motion remains, the sheet enters state 2 and a
                // SettleRunnable follows the animation to targetState. Otherwise the target state
                // applies at once.
                if (sc != null && sc.settleCapturedViewAt(releasedChild.getLeft(), top)) {
                    b.setStateInternal(2);
                    SettleRunnable settleRunnable = new SettleRunnable(b, releasedChild, targetState, 0);
                    releasedChild.postOnAnimation(settleRunnable);
                } else {
                    b.setStateInternal(targetState);
                }
                return;
            }
        }
    }

    @Override
    public void onViewDragStateChanged(int state) {
        switch (mode) {
            case 0: {
                SwipeRevealLayout srl = (SwipeRevealLayout) target;
                int previousState = srl.state;
                switch (state) {
                    // ViewDragHelper state 1 means dragging, and the row records it as state 4.
                    case 1: {
                        srl.state = 4;
                        break;
                    }
                    // On idle, the row is marked 0 only if its main view is back at the closed
                    // rect along its drag axis, and 2 otherwise. A settling state leaves the row's
                    // state unchanged.
                    case 0: {
                        if (srl.getDragEdge() == 1
                                || srl.getDragEdge() == 2) {
                            if (srl.mainView.getLeft() == srl.mainClosedRect.left)
                                srl.state = 0;
                            else srl.state = 2;
                        } else {
                            if (srl.mainView.getTop() == srl.mainClosedRect.top)
                                srl.state = 0;
                            else srl.state = 2;
                        }

                        break;
                    }
                }

                // The listener is told only of real changes, and only when no abort has been
                // flagged since the last capture.
                if (!srl.aborted && previousState != srl.state
                        && srl.stateListener != null)
                    srl.stateListener.onStateChanged(srl.state);
                return;
            }
            case 1: {
                // A drag beginning puts the sheet in state 1, and tryCaptureView then refuses new
                // captures until its state changes.
                if (state == 1) {
                    ((AnchorSheetBehavior) target).setStateInternal(1);
                }
                return;
            }
        }
    }
}
