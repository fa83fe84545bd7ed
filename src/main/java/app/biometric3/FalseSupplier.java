package app.biometric3;

import functions.NoArgFunction;

import jvminternal.LambdaBase;

/**
 * Stateless function returning Boolean false; one shared instance is used.
 */
public final class FalseSupplier extends LambdaBase implements NoArgFunction {
    public static final FalseSupplier alwaysFalse = new FalseSupplier(0);

    @Override
    public final Object invoke() {
        return false;
    }

    public FalseSupplier(int arity) {
        super(arity);
    }
}
