/*
 * On every animator frame, derives a margin from startMargin and the animated fraction through
 * a_2.c, and writes it into params through behavior.a.
 */
package sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import Y3.a_2;

public final class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final SideSheetBehavior<?> behavior;
  public final ViewGroup.MarginLayoutParams params;
  public final int startMargin;
  public final View child;

  public MarginAnimatorListener(
      SideSheetBehavior<?> behavior, ViewGroup.MarginLayoutParams params, int startMargin, View child) {
    this.behavior = behavior;
    this.params = params;
    this.startMargin = startMargin;
    this.child = child;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    behavior.a.setStartMargin(
        params,
        a_2.c(startMargin, animation.getAnimatedFraction(), 0));
    // Editing params in place does not lay the view out again; this schedules the layout pass that
    // applies the new margin.
    child.requestLayout();
  }
}
