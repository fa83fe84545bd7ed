/* Part of the camera stand-in (see a0.b_2): W checks an image-analysis config before a use case
 * is built from it. */
package androidx.camera.core.impl;

import java.util.Objects;

public final class Q_2 {
    private Q_2() {
    }

    public static void W(N_2 config) {
        Objects.requireNonNull(config, "image analysis config");
    }
}
