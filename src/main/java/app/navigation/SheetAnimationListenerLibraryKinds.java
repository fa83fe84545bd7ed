package app.navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import animation.AnimationOwner;
import app.backgesture.ScaleBackAnimation;
import compat.TintCompat;
import drawables.TintableGroup;
import textfield.PressController;
import tint.TintEntry;
import tint.TintState;
import transitions.TransitionCallback;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import java.lang.ref.Reference;
import java.util.ArrayList;

/**
 * Kept off the build (not on build/sources.txt), like the other copies of library internals:
 * the kinds of {@link app.navigation.SheetAnimationListener} that no app code creates (app files
 * create only {@code new SheetAnimationListener(0, gradientFab)}; nothing calls the transition
 * constructor).
 * They are the libraries' own animator listeners, done by the real libraries on the build: 1 a
 * transition callback, 2 an animation owner's finish, 3 a tintable group's tint, 4 Material's
 * hide-on-scroll behavior, 5 the bottom sheet's and 8 the side sheet's hide, 6 appcompat's action
 * bar overlay, 7 Material's predictive-back scale animation and any other kind the text field's
 * press animation. Moved here unchanged from SheetAnimationListener, with the imports that only
 * they use. They sit in a nested class of the hub's name, so that the moved constructor stays a
 * constructor; the rest of each method is only the frame they need.
 */
final class SheetAnimationListenerLibraryKinds {
    private SheetAnimationListenerLibraryKinds() {
    }

    static final class SheetAnimationListener extends AnimatorListenerAdapter {
    final int kind;
    final Object target;

    SheetAnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public SheetAnimationListener(TransitionCallback callback, View view) {
        this.kind = 1;
        this.target = callback;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 1:
                ((TransitionCallback) this.target).onCancel();
                return;
            // Cancel and end both clear these two fields, so the overlay resets however the
            // animation stops.
            case 6:
                ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout) this.target;
                overlayLayout.z0 = null;
                overlayLayout.m0 = false;
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 1:
                ((TransitionCallback) this.target).onEnd();
                return;
            case 2:
                ((AnimationOwner) this.target).onAnimationFinished();
                // The listener removes itself, so a reused animator does not report the finish
                // again.
                animator.removeListener(this);
                return;
            case 3: {
                TintableGroup group = (TintableGroup) this.target;
                // The children are iterated over a copy, so changes to the group during the tint
                // calls do not disturb the loop.
                ArrayList arrayList = new ArrayList(group.children);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ColorStateList colorStateList = ((TintEntry) arrayList.get(i)).state.tintList;
                    if (colorStateList != null) {
                        // At the end the full tint list is applied. At the start only the single
                        // color resolved for the entry's state is applied. Entries are applied in
                        // order, so the last non-null one wins.
                        TintCompat.setTintList(group, colorStateList);
                    }
                }
                return;
            }
            case 4:
                ((HideBottomViewOnScrollBehavior) this.target).h = null;
                return;
            case 5: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
                behavior.K(5);
                Reference reference = behavior.U;
                // The view is held through a reference and may already be gone. Layout is
                // requested only while it is still there.
                if (reference != null && reference.get() != null) {
                    ((View) behavior.U.get()).requestLayout();
                }
                return;
            }
            case 6: {
                ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout) this.target;
                overlayLayout.z0 = null;
                overlayLayout.m0 = false;
                return;
            }
            case 7: {
                ScaleBackAnimation backAnimation = (ScaleBackAnimation) this.target;
                // Translation and progress return to 0, so the view comes back to its resting
                // position.
                backAnimation.view.setTranslationY(0.0f);
                backAnimation.setProgress(0.0f);
                return;
            }
            case 8: {
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                behavior.x(5);
                Reference reference = behavior.p;
                if (reference != null && reference.get() != null) {
                    ((View) behavior.p.get()).requestLayout();
                }
                return;
            }
            default: {
                PressController controller = (PressController) this.target;
                controller.updateState();
                // The animator is restarted every time it ends.
                controller.animator.start();
                return;
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                ((TransitionCallback) this.target).onStart();
                return;
            case 3:
                TintableGroup group = (TintableGroup) this.target;
                ArrayList arrayList = new ArrayList(group.children);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    TintState tintState = ((TintEntry) arrayList.get(i)).state;
                    ColorStateList colorStateList = tintState.tintList;
                    if (colorStateList != null) {
                        // If the entry's drawable state matches nothing in the list, the list's
                        // default color is used.
                        TintCompat.setTintColor(group, colorStateList.getColorForState(tintState.drawableState, colorStateList.getDefaultColor()));
                    }
                }
                return;
        }
    }
}
}
