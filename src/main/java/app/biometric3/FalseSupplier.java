/*
 * A no-argument Kotlin function that always returns Boolean false; alwaysFalse is the shared
 * instance, built with arity 0.
 */
package app.biometric3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FalseSupplier extends Lambda implements Function0 {
    public static final FalseSupplier alwaysFalse = new FalseSupplier(0);

    @Override
    public final Object invoke() {
        return false;
    }

    public FalseSupplier(int arity) {
        super(arity);
    }
}
