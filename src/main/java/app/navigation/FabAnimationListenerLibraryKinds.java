package app.navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import sheets.SheetController;

/**
 * Kept off the build (not on build/sources.txt), like the other copies of library internals:
 * kind 1 of {@link app.navigation.FabAnimationListener}, which no app code creates (GradientFab
 * creates it only through the FAB constructor, kind 0; nothing calls the sheet-controller
 * constructor). Kind 1 is a list fast-scroller's show/hide animator listener: RecyclerView's work,
 * done by the real library on the build. Moved here unchanged from FabAnimationListener (the
 * constructor and the end branch), with the import that only they use. They sit in a nested class
 * of the hub's name, so that the moved constructor stays a constructor.
 */
final class FabAnimationListenerLibraryKinds {
    private FabAnimationListenerLibraryKinds() {
    }

    static final class FabAnimationListener extends AnimatorListenerAdapter {
    final int kind;
    final Object target;
    boolean cancelled;

    public FabAnimationListener(SheetController sheetController) {
        this.target = sheetController;
        this.kind = 1;
        this.cancelled = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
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
}
