package app.camera.wrapper;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.module.Module;

/** Forwards the compiled Koin DSL helper that adds a scoped definition to its module. */
public final class DefinitionHelpers {
    private DefinitionHelpers() {
    }

    public static void register(BeanDefinition definition, Module module) {
        module.indexPrimaryType(new ScopedInstanceFactory(definition));
    }
}
