/*
 * ViewDragHelper callback that sends drag events to either a bottom sheet or a side sheet
 * behavior, chosen by mode and held in target. The helper first asks tryCaptureView, then calls
 * the clamp methods and onViewPositionChanged while the finger moves, then onViewReleased, which
 * picks a target state and passes it back to the behavior. onViewDragStateChanged reacts only when
 * dragging begins. Every case casts target without a check, so a mode paired with the wrong
 * behavior type throws ClassCastException.
 */
package app.navigation;

import android.view.View;
import androidx.customview.widget.ViewDragHelper;
import app.camera.wrapper.MathHelper;
import app.camera.wrapper.StringBuilderUtils;
import android.view.ViewGroup;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import java.util.Iterator;

/**
 * Kept off the build (not on build/sources.txt), like the other copies of library internals: the
 * modes of {@link SheetDragCallback} that no app code creates (app files create only
 * {@code new SheetDragCallback(0, swipeRevealLayout)} and {@code new SheetDragCallback(1,
 * anchorSheetBehavior)}). Mode 2 is BottomSheetBehavior's own drag callback and any other mode
 * SideSheetBehavior's: the Material library's work, done by the real library on the build. The
 * cases are moved here unchanged from SheetDragCallback's switches (mode 2's sideways clamp, shared
 * with mode 1, stayed there); the rest of each method is only the frame they need.
 */
final class SheetDragCallbackLibraryKinds extends ViewDragHelper.Callback {

    /**
     * Mode 2 runs the bottom sheet branch, and any other value runs the side sheet branch, except
     * in getViewHorizontalDragRange, where only 3 is special.
     */
    final int mode;
    final Object target;

    SheetDragCallbackLibraryKinds(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        switch (mode) {
            case 2: {
                BottomSheetBehavior<?> b = (BottomSheetBehavior<?>) target;
                // Capture is refused when L is 1 or b0 is set. When L is 3 for the pointer stored
                // in Z, it is also refused while the view in V can still scroll up, so that view
                // keeps the gesture.
                if (b.L == 1 || b.b0) return false;
                if (b.L == 3 && b.Z == pointerId) {
                    View scroll = b.V != null ? b.V.get() : null;
                    if (scroll != null && scroll.canScrollVertically(-1)) return false;
                }
                System.currentTimeMillis();
                // Otherwise only the exact view held in U can be captured. A null or cleared
                // reference refuses every view.
                return b.U != null && b.U.get() == child;
            }
            default: {
                SideSheetBehavior<?> b = (SideSheetBehavior<?>) target;
                // Side sheet capture needs h other than 1 and p holding exactly this child.
                return (b.h != 1) && (b.p != null && b.p.get() == child);
            }
        }
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left) {
        switch (mode) {
            default: {
                SideSheetBehavior<?> b = (SideSheetBehavior<?>) target;
                // This is the only branch, so every mode bounds left by a.g() and a.f().
                return MathHelper.clamp(left, b.a.g(), b.a.f());
            }
        }
    }

    @Override
    public int clampViewPositionVertical(View child, int top) {
        switch (mode) {
            case 2:
                // The bounds passed to clamp are D() and this callback's own vertical drag range
                // for the child.
                return MathHelper.clamp(top, ((BottomSheetBehavior<?>) target).D(), getViewVerticalDragRange(child));
            default:
                // Side sheet modes keep the current top, so their drags never move vertically.
                return child.getTop();
        }
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        switch (mode) {
            case 2: {
                BottomSheetBehavior<?> b = (BottomSheetBehavior<?>) target;
                return b.I ? b.T : b.G;
            }
            default:
                return super.getViewVerticalDragRange(child);
        }
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        switch (mode) {
            case 3: {
                SideSheetBehavior<?> b = (SideSheetBehavior<?>) target;
                // Other modes get the base Callback's range, which is 0.
                return b.l + b.o;
            }
            default:
                return super.getViewHorizontalDragRange(child);
        }
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        switch (mode) {
            // The new top is passed to z on every move.
            case 2:
                ((BottomSheetBehavior<?>) target).z(top);
                return;
            default: {
                SideSheetBehavior<?> b = (SideSheetBehavior<?>) target;
                View sheet = b.q != null ? b.q.get() : null;
                if (sheet != null) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) sheet.getLayoutParams();
                    if (lp != null) {
                        // The sheet's margins follow the dragged view's left and right edges, and
                        // setLayoutParams applies them again.
                        b.a.p(lp, changedView.getLeft(), changedView.getRight());
                        sheet.setLayoutParams(lp);
                    }
                }
                if (!b.v.isEmpty()) {
                    b.a.b(left);
                    Iterator iterator = b.v.iterator();
                    if (iterator.hasNext()) {
                        StringBuilderUtils.checkCast(iterator.next());
                        throw null;
                    }
                }
            }
        }
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        switch (mode) {
            case 2: {
                int targetState;
                BottomSheetBehavior<?> b = (BottomSheetBehavior<?>) target;
                // A negative yvel is an upward fling. With b unset, the top is checked against E:
                // for example, E=400 and top 350 gives 3, while top 500 gives 6.
                if (yvel < 0.0f) {
                    if (b.b) {
                        targetState = 3;
                    } else {
                        int currentTop = releasedChild.getTop();
                        System.currentTimeMillis();
                        if (currentTop <= b.E)
                            targetState = 3;
                        else targetState = 6;
                    }
                } else {
                    if (b.I && b.L(releasedChild, yvel)) {
                        // A mostly vertical fling faster than d gives 5. Otherwise, a top in the
                        // upper half between T and D() picks 3 or 6 by which of D() and E is
                        // nearer.
                        if (Math.abs(xvel) < Math.abs(yvel) && yvel > b.d) {
                            targetState = 5;
                        } else if (releasedChild.getTop() <= (b.T + b.D()) / 2) {
                            targetState = b.b || Math.abs(releasedChild.getTop() - b.D()) < Math.abs(releasedChild.getTop() - b.E) ? 3 : 6;
                        } else {
                            targetState = 5;
                        }
                    } else if (yvel == 0.0f || Math.abs(xvel) > Math.abs(yvel)) {
                        // Without a vertical fling, the nearest position wins. For example, with b
                        // unset, E=400, G=800 and top 700: 300 ≥ 100, so the state is 4.
                        int currentTop = releasedChild.getTop();
                        if (b.b) {
                            if (Math.abs(currentTop - b.D) < Math.abs(currentTop - b.G))
                                targetState = 3;
                            else targetState = 4;
                        } else {
                            int i_top = b.E;
                            if (currentTop >= i_top) {
                                targetState = Math.abs(currentTop - i_top) >= Math.abs(currentTop - b.G) ? 4 : 6;
                            } else {
                                // Here the top itself is compared with its distance to G. For
                                // example, top 200 and G=800 gives 200 < 600, so the state is 3.
                                targetState = currentTop < Math.abs(currentTop - b.G) ? 3 : 6;
                            }
                        }
                    } else {
                        // For a mainly vertical downward fling, the state is 4 when b is set or
                        // the top is at least as near G as E, otherwise 6.
                        targetState = b.b || Math.abs(releasedChild.getTop() - b.E) >= Math.abs(releasedChild.getTop() - b.G) ? 4 : 6;
                    }
                }
                b.getClass();
                b.M(releasedChild, targetState, true);
                return;
            }
            default: {
                SideSheetBehavior<?> b = (SideSheetBehavior<?>) target;
                int targetState;
                // The checks run in order: k(xvel) first, then n. A nonzero, mainly horizontal
                // fling gives 5. Otherwise the nearer of a.d() and a.e() wins: with 0 and 600,
                // left 200 gives 3.
                if (b.a.k(xvel)) {
                    targetState = 3;
                } else if (b.a.n(releasedChild, xvel)) {
                    targetState = b.a.m(xvel, yvel) || b.a.l(releasedChild) ? 5 : 3;
                } else if (xvel != 0.0f && Math.abs(xvel) > Math.abs(yvel)) {
                    targetState = 5;
                } else {
                    int currentLeft = releasedChild.getLeft();
                    targetState = Math.abs(currentLeft - b.a.d()) < Math.abs(currentLeft - b.a.e()) ? 3 : 5;
                }
                b.z(releasedChild, targetState, true);
            }
        }
    }

    @Override
    public void onViewDragStateChanged(int state) {
        switch (mode) {
            case 2: {
                // State 1 is ViewDragHelper.STATE_DRAGGING, and K(1) is called only when the flag
                // K is set.
                if (state == 1) {
                    BottomSheetBehavior<?> b = (BottomSheetBehavior<?>) target;
                    if (b.K) {
                        b.K(1);
                    }
                }
                return;
            }
            default: {
                if (state == 1) {
                    SideSheetBehavior<?> b = (SideSheetBehavior<?>) target;
                    // The side sheet does the same, calling x(1) only when g is set.
                    if (b.g) {
                        b.x(1);
                    }
                }
            }
        }
    }
}
