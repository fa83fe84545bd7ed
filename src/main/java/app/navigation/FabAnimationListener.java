package app.navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import de.renralia.core.ui.view.GradientFab;

/**
 * Remembers whether the running animation was cancelled, so the end callback can tell a finished
 * run from an interrupted one.
 * Kind 1 (a list fast-scroller's listener, which no app file creates) is kept off in
 * FabAnimationListenerLibraryKinds; here it only tracks the cancel flag.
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
        }
    }
}
