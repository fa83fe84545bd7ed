/* Part of the camera stand-in (see a0.b_2): a() is the camera controller's check that it is
 * used on the main thread. */
package G3;

import android.os.Looper;

public final class Z0_2 {
    private Z0_2() {
    }

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The camera controller is used on the main thread only");
        }
    }
}
