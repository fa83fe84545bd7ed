/*
 * Part of the Firebase stand-in: the flags of one group, at their defaults.
 * On a plain device without a measurement configuration every flag reads its default.
 */
package com.google.android.gms.internal.measurement;

public final class f3_2 implements g3_2 {
    public static final MeasurementFlag<Long> Y = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> A = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> H = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> h = new MeasurementFlag<>(0L);
}
