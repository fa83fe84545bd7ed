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

    /** The navigation args' fromBundle outline: whether the bundle holds the key. */
    public static boolean x(Class<?> argsClass, android.os.Bundle bundle, String key) {
        return app.camera.wrapper.StringBuilderUtils.containsKey(argsClass, bundle, key);
    }
}
