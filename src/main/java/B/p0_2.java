package B;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

/** Forwards the compiled Koin DSL helper that adds a factory definition to its module. */
public final class p0_2 {
    private p0_2() {
    }

    public static void A(BeanDefinition definition, Module module) {
        module.indexPrimaryType(new FactoryInstanceFactory(definition));
    }

    /** Logs a value at debug level (the QR screen logs the payment object left in the session). */
    public static void B(Object value) {
        Wa.d_2.a.a("payment object %s", value);
    }

    /** The navigation args' fromBundle outline: whether the bundle holds the key. */
    public static boolean x(Class<?> argsClass, android.os.Bundle bundle, String key) {
        return app.camera.wrapper.StringBuilderUtils.containsKey(argsClass, bundle, key);
    }

    /** String concatenation outline: a + b (FileLogTree's prefixed line). */
    public static String i(String a, String b) {
        return a + b;
    }

    /** String concatenation outline: a + b + c (FileLogTree's message and stack trace). */
    public static String j(String a, String b, String c) {
        return a + b + c;
    }

    /** String concatenation outline: a + b + c (IntentFactory's bracketed map label). */
    public static String z(String a, String b, String c) {
        return a + b + c;
    }
}
