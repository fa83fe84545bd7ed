/* Part of the camera stand-in (see a0.b_2): kind 9 is one step of the camera start-up, applied
 * to the result of the step before it. */
package i3;

import androidx.arch.core.util.Function;

public final class i_2 implements Function<Object, Object> {
    public final int kind;
    public final Function<Object, Object> step;

    public i_2(int kind, Function<Object, Object> step) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public Object apply(Object input) {
        return step.apply(input);
    }
}
