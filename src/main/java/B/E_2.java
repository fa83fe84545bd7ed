/*
 * Declares callback h taking k0_2, plus optional Matrix, int and Size hooks defaulting to nothing,
 * zero and null.
 */
package B;

import android.graphics.Matrix;
import android.util.Size;

public interface E_2 {
    default void a(Matrix matrix) {}

    default int f() {
        return 0;
    }

    void h(k0_2 input);

    default Size j() {
        return null;
    }
}
