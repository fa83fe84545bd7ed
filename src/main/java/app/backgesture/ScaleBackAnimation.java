/*
 * Shrinks a view toward its bottom edge as a back gesture progresses, and builds the animator that
 * restores it; children are counter-scaled on Y.
 */
package app.backgesture;

import com.google.android.material.animation.AnimationUtils;

import easing.EasingInterpolator;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ScaleBackAnimation extends BackMotionBase {
    public final float horizontalDistance;
    public final float verticalDistance;

    public ScaleBackAnimation(View view) {
        super(view);
        final var resources = view.getResources();
        this.horizontalDistance = resources.getDimension(2131165436);
        this.verticalDistance = resources.getDimension(2131165437);
    }

    /**
     * Returns every property applyProgress changes to 1 in parallel; children only need scale Y
     * because that is all applyProgress sets on them.
     */
    public final AnimatorSet buildScaleAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(this.view, View.SCALE_X, 1.0f),
                ObjectAnimator.ofFloat(this.view, View.SCALE_Y, 1.0f));
        if (this.view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) this.view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setInterpolator(new EasingInterpolator(1));
        return animatorSet;
    }

    public final void applyProgress(float progress) {
        final var interpolatedProgress = this.interpolator.getInterpolation(progress);
        final var width = view.getWidth();
        final var height = view.getHeight();
        // A zero size before layout would make the factors divide by zero, so the view is left as
        // it is.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        final var horizontalFactor = this.horizontalDistance / width;
        final var verticalFactor = this.verticalDistance / height;
        // Example: width 400 and distance 40 give factor 0.1, so interpolated progress 0.5 gives
        // xScale 0.95.
        final var xScale = (1.0f - AnimationUtils.lerp(0.0f, horizontalFactor, interpolatedProgress));
        final var yScale = 1.0f - AnimationUtils.lerp(0.0f, verticalFactor, interpolatedProgress);
        view.setScaleX(xScale);
        view.setPivotY(height);
        view.setScaleY(yScale);
        if (view instanceof ViewGroup) {
            final var viewGroup = (ViewGroup) view;
            for (var i = 0; i < viewGroup.getChildCount(); i++) {
                final var child = viewGroup.getChildAt(i);
                // Child pivot sits at the parent's top edge, expressed in the child's coordinates.
                child.setPivotY(-child.getTop());
                // A child's net vertical scale is yScale times this, i.e. xScale (0.99 × 0.95/0.99
                // = 0.95), so children keep their aspect ratio; a zero yScale uses 1.
                final var scale = (yScale == 0.0f) ? 1.0f : (xScale / yScale);
                child.setScaleY(scale);
            }
        }
    }
}
