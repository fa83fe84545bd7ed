/* Part of the camera stand-in (see a0.b_2): option values that a builder fills in; j sets one. */
package androidx.camera.core.impl;

import java.util.HashMap;

public final class Y_2 extends d0_2 {
    public Y_2() {
        super(new HashMap<>());
    }

    public void j(c_2 option, Object value) {
        values.put(option, value);
    }
}
