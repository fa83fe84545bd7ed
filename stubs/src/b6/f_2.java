/* Part of the barcode-scanner stand-in (see app.security.keys.a_2): the scanning context. c is the
 * app-wide one; a gives its component of a type (the scanner's parts, h6.d_2), made once. */
package b6;

import java.util.HashMap;
import java.util.Map;

public final class f_2 {
    private static final f_2 INSTANCE = new f_2();

    private final Map<Class<?>, Object> components = new HashMap<>();

    private f_2() {
    }

    public static f_2 c() {
        return INSTANCE;
    }

    public synchronized Object a(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type != h6.d_2.class) {
                throw new IllegalArgumentException("No scanning component " + type.getName());
            }
            component = new h6.d_2(this);
            components.put(type, component);
        }
        return component;
    }
}
