/*
 * Holds the int constant NONE_MODE, set to zero at class initialization.
 */
package app.core;

import java.util.HashMap;

public abstract class Defaults {
    public static final int NONE_MODE;

    static {
        NONE_MODE = 0;
        new HashMap<>();
    }
}
