package app.camera.wrapper;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.module.Module;

/**
 * Forwards the compiled Koin DSL helpers that the module bodies call: a definition is added to its
 * module as a factory (a new instance on each lookup) or as a scoped instance.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static void register(BeanDefinition definition, Module module) {
        module.indexPrimaryType(new FactoryInstanceFactory(definition));
    }

    public static void declareScoped(BeanDefinition definition, Module module) {
        module.indexPrimaryType(new ScopedInstanceFactory(definition));
    }

    // String outlines of the compiled code: each joins its parts in order (a StringBuilder part
    // gives its current text). The (text, capacity) forms build a text of the given length.

    private static String joined(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) builder.append(part);
        return builder.toString();
    }

    public static String append(Object... parts) { return joined(parts); }

    public static String appendAll(Object... parts) { return joined(parts); }

    public static String appendParts(Object... parts) { return joined(parts); }

    public static String join(Object... parts) { return joined(parts); }

    public static String joinParts(Object... parts) { return joined(parts); }

    public static String concat(Object... parts) { return joined(parts); }

    public static String buildString(Object... parts) { return joined(parts); }

    public static String buildString(String text, int capacity) { return new StringBuilder(capacity).append(text).toString(); }

    public static String build(String text, int capacity) { return new StringBuilder(capacity).append(text).toString(); }

    public static String describe(String text, int capacity) { return new StringBuilder(capacity).append(text).toString(); }

    public static String e(String text, int capacity) { return new StringBuilder(capacity).append(text).toString(); }

    public static String withCapacity(String text, int capacity) { return new StringBuilder(capacity).append(text).toString(); }

    /** "Index: 3, Size: " for (3, "Index: ", ", Size: "); the caller appends the size. */
    public static StringBuilder builderWithInt(int index, String prefix, String suffix) {
        return new StringBuilder(prefix).append(index).append(suffix);
    }

    // The navigation args' fromBundle outline: the bundle reads with the args class's loader, then
    // reports whether it holds the key.

    public static boolean containsKey(Class<?> argsClass, android.os.Bundle bundle, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean areEqual(Class<?> argsClass, android.os.Bundle bundle, String key) { return containsKey(argsClass, bundle, key); }

    public static boolean hasArgument(Class<?> argsClass, android.os.Bundle bundle, String key) { return containsKey(argsClass, bundle, key); }

    public static boolean hasKey(Class<?> argsClass, android.os.Bundle bundle, String key) { return containsKey(argsClass, bundle, key); }

    public static boolean hasKeyFor(Class<?> argsClass, android.os.Bundle bundle, String key) { return containsKey(argsClass, bundle, key); }

    // Hash outlines of the compiled data classes: the running hash plus the next field's hash (0
    // for null), times the multiplier.

    public static int hashAppend(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashStep(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
