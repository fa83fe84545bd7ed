/*
 * Precomputes power and logarithm tables so multiply and inverse become table lookups with
 * exponent arithmetic modulo 928, while add works modulo 929.
 */
package math.field;

import shared.Polynomial;

public final class PrimeFieldTables {

	public static final PrimeFieldTables INSTANCE = new PrimeFieldTables();
	
	public final int[] expTable;
	public final int[] logTable;
	
	public final Polynomial zeroPolynomial;
	public final Polynomial onePolynomial;

	public PrimeFieldTables() {
		// Tables for the field of integers modulo 929, built from the generator 3
		expTable = new int[929];
		logTable = new int[929];
		
		for (int j = 1, x = 0; x < expTable.length; x++, j = j * 3 % 929)
			expTable[x] = j;
		
		// The loop stops before index 928, whose entry is 1 again, so logTable[1] stays 0.
		for (int x = 0; x < expTable.length - 1; x++)
			logTable[expTable[x]] = x;
		
		zeroPolynomial = new Polynomial(this, new int[]{0});
		onePolynomial = new Polynomial(this, new int[]{1});
	}

	public final int inverse(int e) {
		if (e == 0) throw new ArithmeticException();
		int p = 928-logTable[e];
		return expTable[p];
	}

	public final int multiply(int a, int b) {
		if ((a == 0) || (b == 0)) return 0;
		int la = logTable[a];
		int lb = logTable[b];
		// Example: multiply(3, 9) adds the logs 1 and 2 and returns expTable[3], which is 27.
		int p = (la + lb) % 928;
		return expTable[p];
	}
	
	public final int add(int a, int b) {
		return (a + b) % 929;
	}
}
