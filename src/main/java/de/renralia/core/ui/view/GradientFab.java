/*
 * A floating action button that draws its background inside a shadow and animates when shown or
 * hidden. The constructor wraps the background in ShadowDrawable and records the shadow's padding,
 * which onMeasure adds around the fixed button size. show and hide cancel the animator held in the
 * field, then run an AnimatorSet that createMotionAnimator builds from motion specs loaded on
 * first use. When the view is not laid out or is in edit mode, they jump straight to the end state
 * instead. The imageMatrix field serves both for the icon's static scale and for building the
 * animation's target matrix.
 */
package de.renralia.core.ui.view;

import com.google.android.material.animation.ImageMatrixProperty;
import com.google.android.material.animation.MatrixEvaluator;
import com.google.android.material.animation.MotionSpec;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.navigation.FabAnimationListener;
import app.navigation.SheetAnimationListener;

import java.util.ArrayList;

import res.Styleables;

import com.google.android.material.internal.VisibilityAwareImageButton;

import shadow.ShadowDrawable;

@SuppressLint("PrivateResource")
public final class GradientFab extends VisibilityAwareImageButton {

    /**
     * Diameter in pixels; it stays -1 when the view is constructed without attributes, because the
     * sizes are only read inside that branch.
     */
    public int fabSize;
    /**
     * Shadow insets from the ShadowDrawable, added on each side of fabSize when measuring.
     */
    public final Rect padding;

    /**
     * Scratch objects reused by computeImageMatrix, so building an animation allocates no
     * rectangles.
     */
    public final Matrix imageMatrix;
    public final RectF sourceRect, targetRect;
    /**
     * Side of the square the icon is fitted into; 0 turns icon scaling off.
     */
    public int iconTargetSize;

    public MotionSpec hideMotionSpec, showMotionSpec;
    public Animator animator;
    /**
     * show and hide compare this with 1 and 2 to decide whether a call starts a transition.
     */
    public int visibilityState;
    {
        this.fabSize = -1;
        this.padding = new Rect();

        this.imageMatrix = new Matrix();
        this.sourceRect = new RectF();
        this.targetRect = new RectF();

    }

    public GradientFab(Context ctx, AttributeSet attrs) {
        super(ctx, attrs, 2130969191);
        if (attrs != null) {
            TypedArray arr = ctx.obtainStyledAttributes(attrs,
                    Styleables.GRADIENT_FAB,
                    2130969191,
                    2132083792);
            Drawable drawable = this.getBackground();
            this.fabSize = arr.getResources().getDimensionPixelSize(2131165341);
            this.setElevation(arr.getResources().getDimension(2131165338));
            float f = arr.getResources().getDimension(2131165343);
            float f2 = arr.getResources().getDimension(2131165342);
            this.iconTargetSize = arr.getResources().getDimensionPixelSize(2131165339);
            ShadowDrawable drawable2 = new ShadowDrawable(ctx, drawable,
                    (float) this.fabSize / 2, this.getElevation(), this.getElevation() + f);
            drawable2.cornerPadding = false;
            drawable2.invalidateSelf();
            // The padding is read after cornerPadding is turned off and the drawable is refreshed,
            // so it reflects that setting.
            drawable2.getPadding(this.padding);
            this.setBackground(drawable2);
            arr.recycle();
        }
    }

    private MotionSpec getDefaultHideMotionSpec() {
        if (this.hideMotionSpec == null) {
            // Specs are loaded once on first use and then cached in the field.
            this.hideMotionSpec = MotionSpec.createFromResource(this.getContext(), 2130837505);
        }
        return this.hideMotionSpec;
    }

    private MotionSpec getDefaultShowMotionSpec() {
        if (this.showMotionSpec == null) {
            this.showMotionSpec = MotionSpec.createFromResource(this.getContext(), 2130837506);
        }
        return this.showMotionSpec;
    }

    private void setImageMatrixScale(float scaleRate) {
        this.computeImageMatrix(scaleRate, this.imageMatrix);
        this.setImageMatrix(this.imageMatrix);
    }

    /**
     * Fits the drawable's intrinsic size into an iconTargetSize square, centred with its aspect
     * kept, then scales about the square's centre. For example, a 48x48 icon with target 24
     * becomes half size and, at scale 0, collapses to the point (12, 12). Without a drawable, or
     * with target 0, the matrix stays identity.
     */
    public final void computeImageMatrix(float scale, Matrix matrix) {
        matrix.reset();
        Drawable drawable = this.getDrawable();

        if (drawable != null) {
            if (this.iconTargetSize != 0) {
                RectF sourceRect = this.sourceRect;
                RectF targetRect = this.targetRect;
                sourceRect.set(0f, 0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                float targetSize = this.iconTargetSize;
                targetRect.set(0f, 0f, targetSize, targetSize);
                matrix.setRectToRect(sourceRect, targetRect, Matrix.ScaleToFit.CENTER);
                matrix.postScale(scale, scale, (float) this.iconTargetSize / 2, (float) this.iconTargetSize / 2);
            }

        }
    }

    /**
     * Builds parallel animations of alpha, both scales and the icon matrix toward the given end
     * values, each timed by the spec entry of the same key.
     */
    public final AnimatorSet createMotionAnimator(MotionSpec motionSpec, float alpha, float scale, float iconScale) {
        ArrayList<Animator> arr = new ArrayList();
        ObjectAnimator objectAnim = ObjectAnimator.ofFloat(this, View.ALPHA, alpha);
        motionSpec.getTiming("opacity").apply(objectAnim);
        arr.add(objectAnim);
        objectAnim = ObjectAnimator.ofFloat(this, View.SCALE_X, scale);
        motionSpec.getTiming("scale").apply(objectAnim);
        arr.add(objectAnim);
        ObjectAnimator objectAnim2 = ObjectAnimator.ofFloat(this, View.SCALE_Y, scale);
        motionSpec.getTiming("scale").apply(objectAnim2);
        arr.add(objectAnim2);
        Matrix matrix = this.imageMatrix;
        // computeImageMatrix writes into the shared imageMatrix, so the animator gets a copy as
        // its single target; later changes to imageMatrix don't move that target.
        this.computeImageMatrix(iconScale, matrix);
        ImageMatrixProperty xProp = new ImageMatrixProperty();
        MatrixEvaluator mtxEvaluator = new MatrixEvaluator();
        objectAnim2 = ObjectAnimator.ofObject(this, xProp, mtxEvaluator, new Matrix[]{new Matrix(matrix)});
        motionSpec.getTiming("iconScale").apply(objectAnim2);
        arr.add(objectAnim2);
        AnimatorSet set = new AnimatorSet();
        long l1 = 0L;
        int size = arr.size();

        // Longest end time of any child; for example, a 150ms opacity after a 50ms delay and a
        // 300ms scale give 300.
        for (int i = 0; i < size; i++) {
            Animator anim = arr.get(i);
            long l2 = anim.getStartDelay();
            l1 = Math.max(l1, anim.getDuration() + l2);
        }

        // a leading no-op animator keeps the set running as long as its longest child
        ValueAnimator dummy = ValueAnimator.ofInt(0, 0);
        dummy.setDuration(l1);
        arr.add(0, dummy);
        set.playTogether(arr);
        return set;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs: the size is fabSize plus the shadow padding.
        this.setMeasuredDimension(
                this.padding.left + this.fabSize + this.padding.right,
                this.fabSize + this.padding.top + this.padding.bottom);
    }

    public final void hide() {
        int len = this.getVisibility();
        // When visible, hide proceeds unless visibilityState is 1; when not visible, it proceeds
        // only if the state is 2.
        if (len == 0 ? !(this.visibilityState == 1) :
                this.visibilityState == 2) {
            if (this.animator != null)
                this.animator.cancel();
            // Animation needs a laid-out view outside the layout editor; otherwise the button
            // becomes invisible at once.
            boolean canAnimate = this.isLaidOut() && (!this.isInEditMode());
            if (canAnimate) {
                AnimatorSet animSet = this.createMotionAnimator(this.getDefaultHideMotionSpec(), 0f, 0f, 0f);
                animSet.addListener(new FabAnimationListener(this));
                animSet.start();
            } else {
                this.setVisibility(View.INVISIBLE);
            }
        }
    }

    public final void show() {
        int len = this.getVisibility();
        // Mirror of hide: when not visible, show proceeds unless visibilityState is 2; when
        // visible, it proceeds only if the state is 1.
        if (len != 0 ? !(this.visibilityState == 2) :
                this.visibilityState == 1) {
            if (this.animator != null)
                this.animator.cancel();
            boolean canAnimate = this.isLaidOut() && (!this.isInEditMode());
            if (canAnimate) {
                // A hidden button starts from zero alpha, scale and icon size, so the animation
                // grows it from nothing.
                if (this.getVisibility() != View.VISIBLE) {
                    this.setAlpha(0f);
                    this.setScaleY(0f);
                    this.setScaleX(0f);
                    this.setImageMatrixScale(0f);
                }
                AnimatorSet animSet = this.createMotionAnimator(this.getDefaultShowMotionSpec(), 1f, 1f, 1f);
                animSet.addListener(new SheetAnimationListener(0, this));
                animSet.start();
            } else {
                // Without animation, each animated property is set straight to its end value.
                this.setVisibility(View.VISIBLE);
                this.setAlpha(1f);
                this.setScaleY(1f);
                this.setScaleX(1f);
                this.setImageMatrixScale(1f);
            }
        }
    }

    /** The page is scrolled to its end: this scroll-down button is not needed and hides. */
    public final void onScrolledToEnd() {
        hide();
    }

    /** The end of the page is out of view again: the button shows. */
    public final void onScrolledAway() {
        show();
    }
}
