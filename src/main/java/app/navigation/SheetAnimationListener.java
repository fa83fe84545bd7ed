package app.navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import de.renralia.core.ui.view.GradientFab;

/**
 * Shared animator listener chosen by `kind` 0 to 8. Every other kind restarts a PressController
 * animation.
 * Only kind 0 is created by app code; the branches of the other kinds (library animator listeners)
 * are kept off in SheetAnimationListenerLibraryKinds, and here those kinds take the defaults.
 */
public final class SheetAnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public SheetAnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0: {
                // This is the show counterpart of FabAnimationListener kind 0. visibilityState is
                // 2 while running and 0 at the end, and visibility is not changed at the end, so
                // the FAB stays VISIBLE.
                GradientFab fab = (GradientFab) this.target;
                fab.visibilityState = 0;
                fab.animator = null;
                return;
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                GradientFab fab = (GradientFab) this.target;
                fab.setVisibility(0);
                fab.visibilityState = 2;
                fab.animator = animator;
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
