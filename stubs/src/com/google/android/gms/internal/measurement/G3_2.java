/*
 * Part of the Firebase stand-in: holder of one group of measurement flags (L.get() gives the group).
 * On a plain device without a measurement configuration every flag reads its default.
 */
package com.google.android.gms.internal.measurement;

public final class G3_2 {
    public static final G3_2 L = new G3_2();

    public Object get() {
        return new I3();
    }
}
