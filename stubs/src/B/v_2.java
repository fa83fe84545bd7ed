/* Part of the camera stand-in (see a0.b_2): the camera system of the app's context. This device
 * has no camera, so it holds nothing else. */
package B;

import android.content.Context;

public final class v_2 {
    public final Context context;

    public v_2(Context context) {
        this.context = context;
    }
}
