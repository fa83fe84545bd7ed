/*
 * Part of the Firebase stand-in: one group of measurement flags.
 * On a plain device without a measurement configuration every flag reads its default.
 */
package com.google.android.gms.internal.measurement;

public interface Q3_2 {
}
