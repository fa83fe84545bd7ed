/*
 * Part of the Firebase stand-in: the levels of the measurement log (see analytics.LogChannel).
 */
package com.google.android.gms.internal.measurement;

public enum B4_2 {
    DEBUG, ERROR, INFO, VERBOSE, WARN
}
