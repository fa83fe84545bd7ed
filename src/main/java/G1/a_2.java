package G1;

import androidx.transition.AutoTransition;
import androidx.transition.Transition;

/** The compiled default transition (fade out, move, fade in): P is setDuration. */
public final class a_2 extends AutoTransition {
    public a_2() {
        super();
    }

    public Transition P(long duration) {
        return setDuration(duration);
    }
}
