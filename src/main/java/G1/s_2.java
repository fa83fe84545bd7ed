package G1;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/** The compiled transition helper called as G1.s_2: a is TransitionManager.beginDelayedTransition. */
public final class s_2 {
    private s_2() {
    }

    public static void a(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
