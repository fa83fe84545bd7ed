/*
 * Part of the Firebase stand-in: the flags of one group, at their defaults.
 * On a plain device without a measurement configuration every flag reads its default.
 */
package com.google.android.gms.internal.measurement;

public final class D3_2 implements E3_2 {
    public static final MeasurementFlag<Boolean> b = new MeasurementFlag<>(false);
}
