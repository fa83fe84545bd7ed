/*
 * Lays out a swipeable list row. onLayout stacks the children against the drag edge, and initRects
 * derives from that placement where the main and secondary views sit when closed and when open.
 * open and close either snap the views to those places or slide the main view through
 * ViewDragHelper, with computeScroll driving the slide frame by frame. Touches reach the drag
 * helper and the gesture detector from both onInterceptTouchEvent and onTouchEvent, and the
 * interception rule lets a short tap through to the main view. isOpenBeforeInit carries the
 * requested state across layouts, so a relaid-out row keeps it.
 */
package de.renralia.core.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

import app.navigation.RevealGestureListener;
import app.navigation.SheetDragCallback;

/**
 * A row whose main view (the last child) can be dragged aside to reveal the secondary view (the
 * first child) under it. The drag callback is SheetDragCallback in mode 0 and the gestures go
 * through RevealGestureListener; both read and write the fields below.
 *
 * Drag edges: 1 left, 2 right, 4 top, 8 bottom. States: 0 closed, 1 closing, 2 open, 3 opening,
 * 4 dragging. Reveal modes: 0 the secondary view stays put, 1 it moves with the main view.
 * The layout reads dragEdge, mode, flingVelocity and minDistRequestDisallowParent from the app
 * namespace of its XML.
 */
public class SwipeRevealLayout extends ViewGroup {

    public static final int STATE_CLOSE = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_DRAGGING = 4;

    public static final int DRAG_EDGE_LEFT = 1;
    public static final int DRAG_EDGE_RIGHT = 2;
    public static final int DRAG_EDGE_TOP = 4;
    public static final int DRAG_EDGE_BOTTOM = 8;

    public static final int MODE_NORMAL = 0;
    public static final int MODE_SAME_LEVEL = 1;

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    /**
     * Used when the XML gives no flingVelocity; callers read the value through
     * getMinFlingVelocity.
     */
    private static final int DEFAULT_MIN_FLING_VELOCITY = 300;
    /**
     * In dp: the constructor multiplies it by the display density, e.g. 1 dp at density 3 gives 3
     * px; an XML value replaces it as read, with no density scaling.
     */
    private static final int DEFAULT_MIN_DIST_REQUEST_DISALLOW_PARENT = 1;

    /** Hears every change of state (see the STATE_ constants). */
    public interface DragStateChangeListener {
        void onStateChanged(int state);
    }

    public View mainView;
    public View secondaryView;
    /**
     * The closed rects record where onLayout placed the children; initRects derives the open rects
     * from them by shifting by the secondary view's size.
     */
    public final Rect mainClosedRect = new Rect();
    public final Rect mainOpenRect = new Rect();
    public final Rect secondaryClosedRect = new Rect();
    public final Rect secondaryOpenRect = new Rect();

    /** Distance in px that a drag must cover before the parent may no longer intercept. */
    public int dragDistanceThreshold;
    /**
     * The requested state, set by open and close even before a main view exists, so each layout
     * reapplies it.
     */
    public boolean isOpenBeforeInit;
    public volatile boolean aborted;
    public volatile boolean isScrolling;
    public volatile boolean dragLocked;
    public int minFlingVelocity = DEFAULT_MIN_FLING_VELOCITY;
    public int state = STATE_CLOSE;
    public int revealMode = MODE_NORMAL;
    /**
     * The main view's position at the end of the last layout.
     */
    public int lastMainLeft;
    public int lastMainTop;
    public int dragEdge = DRAG_EDGE_LEFT;
    /**
     * Distance travelled along the drag axis since the last ACTION_DOWN, summed by
     * accumulateDragDist; below the touch slop the gesture may still be a click.
     */
    public float dragDist;
    /**
     * The previous event's position, the base for the next drag-distance delta.
     */
    public float prevX = -1;
    public float prevY = -1;
    /** How many layouts have run; a row bound before its second layout asks for one more. */
    public int layoutCount;

    public ViewDragHelper dragHelper;
    public GestureDetector gestureDetector;
    public DragStateChangeListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dragDistanceThreshold = (int) (DEFAULT_MIN_DIST_REQUEST_DISALLOW_PARENT * density);
        // Attributes are read by name from the app namespace, and each one falls back to the
        // default already set above.
        if (attrs != null) {
            dragEdge = attrs.getAttributeIntValue(APP_NS, "dragEdge", DRAG_EDGE_LEFT);
            revealMode = attrs.getAttributeIntValue(APP_NS, "mode", MODE_NORMAL);
            minFlingVelocity = attrs.getAttributeIntValue(APP_NS, "flingVelocity", DEFAULT_MIN_FLING_VELOCITY);
            dragDistanceThreshold = attrs.getAttributeIntValue(APP_NS, "minDistRequestDisallowParent",
                    dragDistanceThreshold);
        }
        // Sensitivity 1.0 keeps ViewDragHelper's standard touch slop; tracking all edges reports
        // edge touches to the callback whatever dragEdge is.
        dragHelper = ViewDragHelper.create(this, 1.0f, new SheetDragCallback(0, this));
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_ALL);
        gestureDetector = new GestureDetector(context, new RevealGestureListener(this));
    }

    public final int getDragEdge() {
        return dragEdge;
    }

    public final void setDragEdge(int dragEdge) {
        this.dragEdge = dragEdge;
    }

    public final int getMinFlingVelocity() {
        return minFlingVelocity;
    }

    public final void setDragLocked(boolean locked) {
        this.dragLocked = locked;
    }

    public final boolean isOpened() {
        return state == STATE_OPEN;
    }

    public final boolean isClosed() {
        return state == STATE_CLOSE;
    }

    public final void setDragStateChangeListener(DragStateChangeListener listener) {
        this.stateListener = listener;
    }

    /** The name under which the list adapter sets the listener. */
    public final void setDragStateChangeListener$app_release(DragStateChangeListener listener) {
        setDragStateChangeListener(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true claims the whole gesture, so the helper and the detector keep receiving
        // its moves after the down event.
        gestureDetector.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A locked row intercepts nothing of its own and leaves the touch to the default handling.
        if (dragLocked) {
            return super.onInterceptTouchEvent(ev);
        }
        dragHelper.processTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        accumulateDragDist(ev);
        // A touch still inside the main view and under the touch slop is left to the children as a
        // possible click; otherwise the row takes the gesture while the helper settles, or once
        // the helper is idle after a scroll.
        boolean couldBecomeClick = couldBecomeClick(ev);
        boolean settling = dragHelper.getViewDragState() == ViewDragHelper.STATE_SETTLING;
        boolean idleAfterScrolled = dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE && isScrolling;
        // Updated after accumulateDragDist, so that call measured this event against the previous
        // one.
        prevX = ev.getX();
        prevY = ev.getY();
        return !couldBecomeClick && (settling || idleAfterScrolled);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child is the secondary view and the second is the main view; with one child
        // there is only a main view, and these fields ignore any views past the second.
        if (getChildCount() >= 2) {
            secondaryView = getChildAt(0);
            mainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mainView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row is as large as its largest child plus padding, then fitted to the parent's
        // constraints by resolveSize.
        int desiredWidth = 0;
        int desiredHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            desiredWidth = Math.max(child.getMeasuredWidth(), desiredWidth);
            desiredHeight = Math.max(child.getMeasuredHeight(), desiredHeight);
        }
        desiredWidth += getPaddingLeft() + getPaddingRight();
        desiredHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        aborted = false;
        int parentLeft = getPaddingLeft();
        int parentTop = getPaddingTop();
        // Right and bottom bounds are relative to this layout and never negative.
        int parentRight = Math.max(r - getPaddingRight() - l, 0);
        int parentBottom = Math.max(b - getPaddingBottom() - t, 0);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // Children anchor to the drag edge: right-edge rows align them to the right,
            // bottom-edge rows to the bottom, and left and top rows to the top-left corner; each
            // is clipped to the padded area.
            switch (dragEdge) {
                case DRAG_EDGE_RIGHT:
                    child.layout(Math.max(parentRight - width, parentLeft), parentTop, parentRight,
                            Math.min(parentTop + height, parentBottom));
                    break;
                case DRAG_EDGE_BOTTOM:
                    child.layout(parentLeft, Math.max(parentBottom - height, parentTop),
                            Math.min(parentLeft + width, parentRight), parentBottom);
                    break;
                default:
                    child.layout(parentLeft, parentTop, Math.min(parentLeft + width, parentRight),
                            Math.min(parentTop + height, parentBottom));
                    break;
            }
        }
        // In same-level mode the secondary view starts fully outside the row on the drag-edge
        // side, so opening slides it in beside the main view; this must come before initRects,
        // which takes that place as closed.
        if (revealMode == MODE_SAME_LEVEL && secondaryView != null) {
            switch (dragEdge) {
                case DRAG_EDGE_LEFT:
                    secondaryView.offsetLeftAndRight(-secondaryView.getWidth());
                    break;
                case DRAG_EDGE_RIGHT:
                    secondaryView.offsetLeftAndRight(secondaryView.getWidth());
                    break;
                case DRAG_EDGE_TOP:
                    secondaryView.offsetTopAndBottom(-secondaryView.getHeight());
                    break;
                case DRAG_EDGE_BOTTOM:
                    secondaryView.offsetTopAndBottom(secondaryView.getHeight());
                    break;
                default:
                    break;
            }
        }
        initRects();
        // Reapplying the remembered state without animation keeps an open row open after a
        // relayout instead of snapping it shut.
        if (isOpenBeforeInit) {
            open(false);
        } else {
            close(false);
        }
        if (mainView != null) {
            lastMainLeft = mainView.getLeft();
            lastMainTop = mainView.getTop();
        }
        layoutCount++;
    }

    @Override
    public void computeScroll() {
        // Advances a slide started by smoothSlideViewTo and asks for the next frame until the
        // helper reports the slide finished.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    /** Opens the row, sliding when animated. */
    public void open(boolean animation) {
        // The request is stored before the null check, so a row opened before its views exist
        // opens at its first layout.
        isOpenBeforeInit = true;
        aborted = false;
        if (mainView == null) {
            return;
        }
        // Animated, the state is OPENING and the listener hears it; the snap below sets OPEN
        // directly without notifying the listener.
        if (animation) {
            state = STATE_OPENING;
            dragHelper.smoothSlideViewTo(mainView, mainOpenRect.left, mainOpenRect.top);
            if (stateListener != null) {
                stateListener.onStateChanged(state);
            }
        } else {
            state = STATE_OPEN;
            // Aborting first stops any slide still running, so it can't move the views after this
            // placement.
            dragHelper.abort();
            mainView.layout(mainOpenRect.left, mainOpenRect.top, mainOpenRect.right, mainOpenRect.bottom);
            if (secondaryView != null) {
                secondaryView.layout(secondaryOpenRect.left, secondaryOpenRect.top,
                        secondaryOpenRect.right, secondaryOpenRect.bottom);
            }
        }
        postInvalidateOnAnimation();
    }

    /** Closes the row, sliding when animated. */
    public void close(boolean animation) {
        // Mirrors open: the closed request is remembered first, then the views slide or snap back
        // to the closed rects.
        isOpenBeforeInit = false;
        aborted = false;
        if (mainView == null) {
            return;
        }
        if (animation) {
            state = STATE_CLOSING;
            dragHelper.smoothSlideViewTo(mainView, mainClosedRect.left, mainClosedRect.top);
            if (stateListener != null) {
                stateListener.onStateChanged(state);
            }
        } else {
            state = STATE_CLOSE;
            dragHelper.abort();
            mainView.layout(mainClosedRect.left, mainClosedRect.top, mainClosedRect.right, mainClosedRect.bottom);
            if (secondaryView != null) {
                secondaryView.layout(secondaryClosedRect.left, secondaryClosedRect.top,
                        secondaryClosedRect.right, secondaryClosedRect.bottom);
            }
        }
        postInvalidateOnAnimation();
    }

    /**
     * 0 without a secondary view, so the open rects of a single-child row equal its closed ones.
     */
    private int secondaryWidth() {
        return secondaryView == null ? 0 : secondaryView.getWidth();
    }

    private int secondaryHeight() {
        return secondaryView == null ? 0 : secondaryView.getHeight();
    }

    private void initRects() {
        if (mainView == null) {
            return;
        }
        mainClosedRect.set(mainView.getLeft(), mainView.getTop(), mainView.getRight(), mainView.getBottom());
        if (secondaryView != null) {
            secondaryClosedRect.set(secondaryView.getLeft(), secondaryView.getTop(),
                    secondaryView.getRight(), secondaryView.getBottom());
        }
        // The main view opens by the secondary view's size away from the drag edge; e.g. a
        // left-edge row with the main view at 0 and a 200 px secondary view opens with the main
        // view at 200.
        int openLeft = mainClosedRect.left;
        int openTop = mainClosedRect.top;
        switch (dragEdge) {
            case DRAG_EDGE_LEFT:
                openLeft += secondaryWidth();
                break;
            case DRAG_EDGE_RIGHT:
                openLeft -= secondaryWidth();
                break;
            case DRAG_EDGE_TOP:
                openTop += secondaryHeight();
                break;
            case DRAG_EDGE_BOTTOM:
                openTop -= secondaryHeight();
                break;
            default:
                break;
        }
        mainOpenRect.set(openLeft, openTop, openLeft + mainView.getWidth(), openTop + mainView.getHeight());
        int secondaryLeft = secondaryClosedRect.left;
        int secondaryTop = secondaryClosedRect.top;
        // Only in same-level mode does the secondary view move with the main view: in that example
        // from the offset place onLayout gave it, -200, to 0; in normal mode it stays put.
        if (revealMode == MODE_SAME_LEVEL) {
            switch (dragEdge) {
                case DRAG_EDGE_LEFT:
                    secondaryLeft += secondaryWidth();
                    break;
                case DRAG_EDGE_RIGHT:
                    secondaryLeft -= secondaryWidth();
                    break;
                case DRAG_EDGE_TOP:
                    secondaryTop += secondaryHeight();
                    break;
                case DRAG_EDGE_BOTTOM:
                    secondaryTop -= secondaryHeight();
                    break;
                default:
                    break;
            }
        }
        secondaryOpenRect.set(secondaryLeft, secondaryTop, secondaryLeft + secondaryWidth(),
                secondaryTop + secondaryHeight());
    }

    private boolean couldBecomeClick(MotionEvent ev) {
        // Uses the helper's touch slop, so the click threshold follows the helper's sensitivity.
        return isInMainView(ev) && dragDist < dragHelper.getTouchSlop();
    }

    private boolean isInMainView(MotionEvent ev) {
        if (mainView == null) {
            return false;
        }
        float x = ev.getX();
        float y = ev.getY();
        // Edges count as inside; the event coordinates are relative to this layout, as the child
        // bounds are.
        return x >= mainView.getLeft() && x <= mainView.getRight()
                && y >= mainView.getTop() && y <= mainView.getBottom();
    }

    private void accumulateDragDist(MotionEvent ev) {
        // A new gesture restarts the count; the down event itself adds no distance.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            dragDist = 0;
            return;
        }
        boolean horizontal = dragEdge == DRAG_EDGE_LEFT || dragEdge == DRAG_EDGE_RIGHT;
        // Only movement along the drag axis counts, and taking absolute values makes
        // back-and-forth motion add up.
        dragDist += horizontal ? Math.abs(ev.getX() - prevX) : Math.abs(ev.getY() - prevY);
    }

    /** How far the main view is from the nearer of its closed and open places. */
    public static int getDistToClosestEdge(SwipeRevealLayout layout) {
        View main = layout.mainView;
        Rect closed = layout.mainClosedRect;
        switch (layout.dragEdge) {
            // Example: closed left 0, secondary width 200 and main left 50 give min(50, 150) = 50.
            case DRAG_EDGE_LEFT: {
                int pivotRight = closed.left + layout.secondaryWidth();
                return Math.min(main.getLeft() - closed.left, pivotRight - main.getLeft());
            }
            case DRAG_EDGE_RIGHT: {
                int pivotLeft = closed.right - layout.secondaryWidth();
                return Math.min(main.getRight() - pivotLeft, closed.right - main.getRight());
            }
            case DRAG_EDGE_TOP: {
                int pivotBottom = closed.top + layout.secondaryHeight();
                return Math.min(main.getBottom() - pivotBottom, pivotBottom - main.getTop());
            }
            case DRAG_EDGE_BOTTOM: {
                int pivotTop = closed.bottom - layout.secondaryHeight();
                return Math.min(closed.bottom - main.getBottom(), main.getBottom() - pivotTop);
            }
            default:
                return 0;
        }
    }

    /** The horizontal middle between closed and open: past it a release opens the row. */
    public static int getHalfwayPivotHorizontal(SwipeRevealLayout layout) {
        // Any edge but left is measured from the closed right edge; e.g. closed left 0 and a 200
        // px secondary view give a pivot of 100 for a left-edge row.
        if (layout.dragEdge == DRAG_EDGE_LEFT) {
            return layout.mainClosedRect.left + layout.secondaryWidth() / 2;
        }
        return layout.mainClosedRect.right - layout.secondaryWidth() / 2;
    }

    /** The vertical middle between closed and open. */
    public static int getHalfwayPivotVertical(SwipeRevealLayout layout) {
        // Any edge but top is measured from the closed bottom edge.
        if (layout.dragEdge == DRAG_EDGE_TOP) {
            return layout.mainClosedRect.top + layout.secondaryHeight() / 2;
        }
        return layout.mainClosedRect.bottom - layout.secondaryHeight() / 2;
    }

    /** A length in px as dp of this layout's display. */
    public static int pxToDp(SwipeRevealLayout layout, float px) {
        // Truncates toward zero; e.g. 300 px at density 2.5 gives 120.
        return (int) (px / layout.getResources().getDisplayMetrics().density);
    }
}
