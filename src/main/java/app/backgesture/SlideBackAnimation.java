/*
 * Rescales a view as a back gesture progresses: it widens or narrows about one side depending on
 * the swipe edge and the horizontal gravity, always shrinks vertically, and counter-scales its
 * children.
 */
package app.backgesture;

import com.google.android.material.animation.AnimationUtils;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public final class SlideBackAnimation extends BackMotionBase {
    public final float startMargin;
    public final float endMargin;
    public final float verticalDistance;

    public SlideBackAnimation(View view) {
        super(view);
        final var resources = view.getResources();
        this.startMargin = resources.getDimension(2131165441);
        this.endMargin = resources.getDimension(2131165440);
        this.verticalDistance = resources.getDimension(2131165442);
    }

    public final void applySlideProgress(float progress, boolean edge, int horizontalGravity) {
        progress = this.interpolator.getInterpolation(progress);
        // True when the gravity, resolved against the layout direction, has both bits of mask 3
        // set; this picks the pivot side.
        boolean isRightEdge = (Gravity.getAbsoluteGravity(horizontalGravity, this.view.getLayoutDirection()) & 3) == 3;
        // 1 when the edge flag matches that test, which makes the view widen; 0 makes it narrow.
        float multiplier = edge == isRightEdge ? 1.0f : 0.0f;
        int viewWidth = this.view.getWidth();
        int viewHeight = this.view.getHeight();
        if (viewWidth <= 0.0f || viewHeight <= 0.0f) {
            return;
        }
        float widthRatio = this.startMargin / viewWidth;
        float startMarginRatio = this.endMargin / viewWidth;
        float heightRatio = this.verticalDistance / viewHeight;
        View view = this.view;
        float pivotX = (isRightEdge ? 0.0f : viewWidth);
        view.setPivotX(pivotX);
        // Example: width 400 and margins of 20 give ±0.05, so at interpolated progress 1 scaleX is
        // 1.05 when widening and 0.95 when narrowing.
        float scaleOffset = AnimationUtils.lerp(0.0f, (multiplier == 0.0f) ? -widthRatio : startMarginRatio, progress);
        float scaleX = scaleOffset + 1.0f;
        this.view.setScaleX(scaleX);
        float scaleY = 1.0f - AnimationUtils.lerp(0.0f, heightRatio, progress);
        this.view.setScaleY(scaleY);
        if (this.view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) this.view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                float pivotXOffset = isRightEdge ? (float) ((viewWidth - childView.getRight()) + childView.getWidth()) : -childView.getLeft();
                childView.setPivotX(pivotXOffset);
                childView.setPivotY(-childView.getTop());
                // When widening, a child gets 1 - 0.05 = 0.95, so its net width factor is about
                // 1.0; when narrowing it shrinks along with the parent.
                float childScaleX = multiplier != 0.0f ? 1.0f - scaleOffset : 1.0f;
                childView.setScaleX(childScaleX);
                // Matches each child's vertical scale to its horizontal one; a zero scaleY uses 1
                // instead of dividing by zero.
                float childScaleY = scaleY != 0.0f ? (scaleX / scaleY) * childScaleX : 1.0f;
                childView.setScaleY(childScaleY);
            }
        }
    }
}
