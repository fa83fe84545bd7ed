/*
 * Holds the app's Koin module, built once from ServiceModule's registrations when the class loads.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;


public abstract class ModuleRegistry {
    public static final org.koin.core.module.Module modules = ModuleDSLKt.module(false, ServiceModule.INSTANCE);
}
