/*
 * Translates side-sheet geometry for one edge. Every method switches on edge, using left-side
 * values for START_EDGE and right-side values for any other value, so one helper serves both
 * edges. Offsets are built from the behavior's k, l, m, n and o fields.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Encapsulates the differences between start-edge (left-slide) and end-edge (right-slide) side
 * sheets.
 */
public final class SideSheetEdgeHelper {
  /**
   * The sheet is attached on the start (left) edge and slides in from the left. Any other value
   * means the end (right) edge.
   */
  static final int START_EDGE = 0;

  public final SideSheetBehavior<?> behavior;

  public final int edge;

  public SideSheetEdgeHelper(SideSheetBehavior<?> behavior, int edge) {
    this.edge = edge;
    this.behavior = behavior;
  }

  /**
   * This method and getOuterMargin both read leftMargin for START_EDGE and rightMargin otherwise.
   */
  public int getStartMarginLayout(ViewGroup.MarginLayoutParams params) {
    return switch (edge) {
      case START_EDGE -> params.leftMargin;
      default -> params.rightMargin;
    };
  }

  public int getOuterMargin(ViewGroup.MarginLayoutParams params) {
    return switch (edge) {
      case START_EDGE -> params.leftMargin;
      default -> params.rightMargin;
    };
  }

  public int getParentEdge(CoordinatorLayout parent) {
    return switch (edge) {
      case START_EDGE -> parent.getLeft();
      default -> parent.getRight();
    };
  }

  /**
   * The start edge gives -(l + o), so l=300 and o=16 give -316; the end edge returns m unchanged.
   */
  public int getMinOffset() {
    return switch (edge) {
      case START_EDGE -> -behavior.l - behavior.o;
      default -> behavior.m;
    };
  }

  /**
   * Clamped at zero: on the end edge, m=1080, l=300 and o=16 give 764, and the result is 0 once l
   * + o exceeds m.
   */
  public int getMaxOffset() {
    return switch (edge) {
      case START_EDGE -> Math.max(0, behavior.n + behavior.o);
      default -> Math.max(0, behavior.m - behavior.l - behavior.o);
    };
  }

  public int getSlideDirection() {
    return switch (edge) {
      case START_EDGE -> 1;
      default -> 0;
    };
  }

  public int getSettledOffset() {
    return switch (edge) {
      case START_EDGE -> behavior.o;
      default -> behavior.m;
    };
  }

  public int getOutsideOffset(View child) {
    return switch (edge) {
      case START_EDGE -> child.getRight() + behavior.o;
      default -> child.getLeft() - behavior.o;
    };
  }

  /**
   * The end edge reuses getMaxOffset, so its hidden offset and its maximum offset are the same.
   */
  public int getHiddenOffset() {
    return switch (edge) {
      case START_EDGE -> -behavior.l;
      default -> getMaxOffset();
    };
  }

  /**
   * Outward means a positive velocity on the start edge and a negative one on the other edge.
   */
  public boolean isFlingOutward(float velocityX) {
    return switch (edge) {
      case START_EDGE -> velocityX > 0;
      default -> velocityX < 0;
    };
  }

  /**
   * Both edges apply the same test: horizontal speed above 500 and above the vertical speed, so
   * vx=-600 with vy=200 passes whatever its sign.
   */
  public boolean isFlingVelocityFast(float velocityX, float velocityY) {
    return switch (edge) {
      case START_EDGE ->
          Math.abs(velocityX) > Math.abs(velocityY)
              && Math.abs(velocityX) > 500;
      default ->
          Math.abs(velocityX) > Math.abs(velocityY)
              && Math.abs(velocityX) > 500;
    };
  }

  /**
   * Projects the sheet's edge by k times the velocity and settles when the magnitude of the result
   * exceeds 0.5.
   */
  public boolean shouldSettleOnRelease(View child, float xVelocity) {
    return switch (edge) {
      case START_EDGE ->
          Math.abs(child.getLeft() + behavior.k * xVelocity) > 0.5F;
      default ->
          Math.abs(child.getRight() + behavior.k * xVelocity) > 0.5F;
    };
  }

  /**
   * Uses integer midpoints: on the end edge, m=1080 with a max offset of 764 hides the sheet once
   * the child's left passes 922.
   */
  public boolean shouldHide(View child) {
    return switch (edge) {
      case START_EDGE -> child.getRight() < (getMaxOffset() - getMinOffset()) / 2;
      default -> child.getLeft() > (behavior.m + getMaxOffset()) / 2;
    };
  }

  public void setStartMargin(ViewGroup.MarginLayoutParams params, int marginLeft) {
    switch (edge) {
      case START_EDGE:
        params.leftMargin = marginLeft;
        break;
      default:
        params.rightMargin = marginLeft;
        break;
    }
  }

  /**
   * Changes nothing when left is beyond m; on the end edge, m=1080 and left=900 set rightMargin to
   * 180.
   */
  public void applyMarginForOffset(ViewGroup.MarginLayoutParams params, int left, int anchorMarginLeft) {
    switch (edge) {
      case START_EDGE:
        if (left <= behavior.m) {
          params.leftMargin = anchorMarginLeft;
        }
        break;
      default:
        if (left <= behavior.m) {
          params.rightMargin = behavior.m - left;
        }
        break;
    }
  }

  /**
   * On the end edge, m=1080, max 764 and newLeft=922 give 158/316 = 0.5; equal bounds give
   * infinity or NaN, because the division is in float.
   */
  public float computeSlideFraction(int newLeft) {
    return switch (edge) {
      case START_EDGE -> {
        int minOffset = getMinOffset();
        yield (float) (newLeft - minOffset) / (getMaxOffset() - minOffset);
      }
      default -> (float) (behavior.m - newLeft) / (behavior.m - getMaxOffset());
    };
  }
}
