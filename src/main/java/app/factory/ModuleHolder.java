/*
 * Holds the Koin module built once from ModuleDefinition's definitions.
 */
package app.factory;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class ModuleHolder {
    public static final Module module = ModuleDSLKt.module(false, ModuleDefinition.INSTANCE);
}
