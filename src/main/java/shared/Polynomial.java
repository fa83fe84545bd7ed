package shared;

import math.field.PrimeFieldTables;

/**
 * A polynomial over the prime field of {@link PrimeFieldTables}; coefficients run from the
 * highest degree down. Leading zero coefficients are dropped, so zero is the single coefficient 0.
 */
public final class Polynomial {
    public final PrimeFieldTables field;
    public final int[] coefficients;

    public Polynomial(PrimeFieldTables field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        this.coefficients = first == 0 ? coefficients
                : java.util.Arrays.copyOfRange(coefficients, first, coefficients.length);
    }
}
