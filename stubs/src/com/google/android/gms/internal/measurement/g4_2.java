/*
 * Part of the Firebase stand-in: the flags of one group, at their defaults.
 * On a plain device without a measurement configuration every flag reads its default.
 */
package com.google.android.gms.internal.measurement;

public final class g4_2 implements d4_2 {
    public static final MeasurementFlag<Double> c = new MeasurementFlag<>(0.0);
}
