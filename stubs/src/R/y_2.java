/* Part of the camera stand-in (see a0.b_2): kind 2 is the last start-up step of a camera
 * controller; the provider is ready as it is. */
package R;

import androidx.arch.core.util.Function;

public final class y_2 implements Function<Object, Object> {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object provider) {
        return provider;
    }
}
