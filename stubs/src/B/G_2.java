/* Part of the camera stand-in (see a0.b_2): the builder of an image-analysis use case; L holds
 * the options set on it. */
package B;

import androidx.camera.core.impl.Y_2;

public final class G_2 {
    public final int kind;
    public final Y_2 L = new Y_2();

    public G_2(int kind) {
        this.kind = kind;
    }
}
