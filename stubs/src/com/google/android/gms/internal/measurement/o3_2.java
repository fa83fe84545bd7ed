/*
 * Part of the Firebase stand-in: holder of one group of measurement flags (L.get() gives the group).
 * On a plain device without a measurement configuration every flag reads its default.
 */
package com.google.android.gms.internal.measurement;

public final class o3_2 {
    public static final o3_2 L = new o3_2();

    public Object get() {
        return new q3_2();
    }
}
