package app.factory;

import app.flow.ModuleBuilder;
import org.koin.core.module.Module;

public abstract class ModuleHolder {
    /**
     * Built once at class initialization; every reader shares this Module.
     */
    public static final Module module = ModuleBuilder.module(ModuleDefinition.INSTANCE);
}
