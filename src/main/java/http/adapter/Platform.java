/*
 * Selects the runtime platform once at class load and holds a reflective Lookup constructor that
 * is used to invoke methods as special calls. PLATFORM is an AndroidPlatform when the VM name is
 * Dalvik, and otherwise a base Platform whose default callback executor is null.
 */
package http.adapter;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public class Platform {
    /**
     * java.vm.name is read once during class initialization; a null property compares false and
     * yields the base Platform.
     */
    public static final Platform PLATFORM = "Dalvik".equals(System.getProperty("java.vm.name"))
            ? new AndroidPlatform()
            : new Platform();

    public final Constructor<Lookup> lookupConstructor;

    /**
     * If the constructor cannot be found it stays null, and invokeDefaultMethod then falls back to
     * MethodHandles.lookup().
     */
    public Platform() {
        Constructor<Lookup> lookupConstructor = null;

        // Lookup's non-public (Class, int) constructor; not present on every runtime.
        try {
            // Class.class together with int.class forms the (Class, int) signature being looked
            // up.
            Class<?> hiddenClass = Class.class;
            lookupConstructor =
                    Lookup.class.getDeclaredConstructor(hiddenClass, int.class);
            lookupConstructor.setAccessible(true);
        } catch (NoClassDefFoundError ignored) {
        } catch (NoSuchMethodException ignored) {
        }
        this.lookupConstructor = lookupConstructor;
    }

    /**
     * Null means there is no default executor; AndroidPlatform overrides this.
     */
    public Executor defaultCallbackExecutor() {
        return null;
    }

    public final boolean supportsLookup = true;

    /**
     * Invokes {@code method} with {@code args} on {@code object} as a special call from
     * {@code declaringClass}, using the non-public lookup constructor when it was found.
     */
    public Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object,
                                      Object... args)
            throws Throwable {

        Constructor<Lookup> lookupConstructor = this.lookupConstructor;
        // With the private constructor, -1 is passed as its int argument; in either path
        // unreflectSpecial binds object as the receiver, so invokeWithArguments runs the
        // implementation as seen from declaringClass instead of dispatching virtually.
        return lookupConstructor != null
                ? lookupConstructor.newInstance(declaringClass, -1)
                .unreflectSpecial(method, declaringClass).bindTo(object).invokeWithArguments(args)
                : MethodHandles.lookup().unreflectSpecial(method, declaringClass).bindTo(object)
                .invokeWithArguments(args);

    }

}
