/*
 * Function-adapter wrapper whose delegate is always FalseSupplier.alwaysFalse.
 */
package app.biometric3;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

public final class FalseSupplierKey implements FunctionAdapter {

    @Override
    public final Function getFunctionDelegate() {
        return FalseSupplier.alwaysFalse;
    }

    @Override
    public final boolean equals(Object other) {
        // Every instance returns the same delegate, so any two FalseSupplierKey objects compare
        // equal, and hashCode matches that to keep the equals contract.
        if (!(other instanceof FalseSupplierKey)) {
            return false;
        } else {
            return other instanceof FunctionAdapter
                    && FalseSupplier.alwaysFalse.equals(
                    ((FunctionAdapter) other).getFunctionDelegate()
            );
        }
    }

    @Override
    public final int hashCode() {
        return FalseSupplier.alwaysFalse.hashCode();
    }
}
