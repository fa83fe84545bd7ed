/*
 * Part of the Firebase stand-in: one measurement flag; a() reads its value, which here is always its default.
 * On a plain device without a measurement configuration every flag reads its default.
 */
package com.google.android.gms.internal.measurement;

/** One measurement flag with its default value. */
public final class MeasurementFlag<T> {
    private final T defaultValue;

    public MeasurementFlag(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T a() {
        return defaultValue;
    }
}
