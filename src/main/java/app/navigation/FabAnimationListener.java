package app.navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import sheets.SheetController;

import de.renralia.core.ui.view.GradientFab;

/**
 * Remembers whether the running animation was cancelled, so the end callback can tell a finished
 * run from an interrupted one.
 */
public final class FabAnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public boolean cancelled;

    /**
     * Kind 0 hides the FAB. It stays VISIBLE while animating and becomes INVISIBLE only when the
     * animation ends without being cancelled.
     */
    public FabAnimationListener(GradientFab gradientFab) {
        this.target = gradientFab;
        this.kind = 0;
    }

    public FabAnimationListener(SheetController sheetController) {
        this.target = sheetController;
        this.kind = 1;
        this.cancelled = false;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0: {
                GradientFab fab = (GradientFab) target;
                fab.setVisibility(0);
                fab.visibilityState = 1;
                fab.animator = animator;
                // The flag is reset on each start because the same listener can serve several
                // runs.
                cancelled = false;
                break;
            }
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                cancelled = true;
                break;
            default:
                this.cancelled = true;
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0: {
                GradientFab fab = (GradientFab) target;
                fab.visibilityState = 0;
                fab.animator = null;
                // A cancelled hide leaves the FAB visible.
                if (!cancelled) {
                    fab.setVisibility(4);
                }
                break;
            }
            default:
                // A cancelled sheet animation clears the flag and leaves the state unchanged.
                if (this.cancelled) {
                    this.cancelled = false;
                    return;
                }
                SheetController controller = (SheetController) target;
                Object value = controller.animator.getAnimatedValue();
                // The animator must produce Float values. An end value of 0 means hidden (state 0,
                // applied). Any other value sets state 2 and redraws the view.
                if (((Float) value).floatValue() == 0.0f) {
                    int hiddenState = 0;
                    controller.state = hiddenState;
                    controller.applyState(hiddenState);
                } else {
                    int extendedState = 2;
                    controller.state = extendedState;
                    controller.view.invalidate();
                }
                break;
        }
    }
}
