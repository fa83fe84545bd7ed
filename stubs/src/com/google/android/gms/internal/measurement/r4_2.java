/*
 * Part of the Firebase stand-in: holder of one group of measurement flags (L.get() gives the group).
 * On a plain device without a measurement configuration every flag reads its default.
 */
package com.google.android.gms.internal.measurement;

public final class r4_2 {
    public static final r4_2 L = new r4_2();

    public Object get() {
        return new t4_2();
    }
}
