package app.di;

import G3.N5_2;

public abstract class ModuleRegistry {
    /**
     * Built once at class load, from ServiceModule.INSTANCE only.
     */
    public static final Ma.a_2 modules = N5_2.a(ServiceModule.INSTANCE);
}
