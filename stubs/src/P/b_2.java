/* Part of the camera stand-in (see a0.b_2): a camera bound to a controller; M.q0 is its info.
 * This device has no camera, so none is ever bound. */
package P;

import androidx.camera.core.impl.i0_2;

public final class b_2 {
    public final Internal M;

    public b_2(i0_2 info) {
        M = new Internal(info);
    }

    public static final class Internal {
        public final i0_2 q0;

        Internal(i0_2 info) {
            q0 = info;
        }
    }
}
