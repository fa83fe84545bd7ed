/* Part of the camera stand-in (see a0.b_2): kind 0 hands out the camera provider once the
 * camera system is up. */
package P;

import android.content.Context;

import androidx.arch.core.util.Function;

public final class d_2 implements Function<Object, Object> {
    public final int kind;
    public final Context context;

    public d_2(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object apply(Object cameraSystem) {
        return e.e;
    }
}
