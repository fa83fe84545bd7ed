/* Part of the camera stand-in (see a0.b_2): a fixed set of option values; b copies another. */
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class d0_2 implements g0_2 {
    final Map<c_2, Object> values;

    d0_2(Map<c_2, Object> values) {
        this.values = values;
    }

    public static d0_2 b(d0_2 config) {
        return new d0_2(new HashMap<>(config.values));
    }

    @Override
    public Object o(c_2 option, Object valueIfMissing) {
        return values.containsKey(option) ? values.get(option) : valueIfMissing;
    }
}
