/*
 * Stand-in for the Firebase component registry (Firebase is not served here). It hands out one
 * instance per component type; a component whose class has a public constructor taking a
 * CrashlyticsCore (the Crashlytics entry point) is built on first use with an in-memory core.
 * The components belong to the running application, as Firebase's belong to its process: when
 * another Application runs (Robolectric creates a new one for each test), they start afresh.
 */
package components;

import core.CrashlyticsCore;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ComponentRegistry {
    private static final ComponentRegistry DEFAULT = new ComponentRegistry();

    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();
    private Object application;

    public static ComponentRegistry getDefault() {
        return DEFAULT;
    }

    public synchronized Object get(Class<?> type) {
        Object current = currentApplication();
        if (current != application) {
            components.clear();
            application = current;
        }
        Object component = components.get(type);
        if (component == null) {
            try {
                Constructor<?> constructor = type.getConstructor(CrashlyticsCore.class);
                component = constructor.newInstance(new CrashlyticsCore());
                components.put(type, component);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return component;
    }

    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
