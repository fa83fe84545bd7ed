package app.coroutine;

import functions.OneArgFunction;
import lambdas.LambdaBase;
import results.VoidResult;
import transactions.Transaction2;

/**
 * A one-argument function that always returns VoidResult.INSTANCE. The shared INSTANCE is built
 * with arity 1.
 */
public final class UnitLambda extends LambdaBase implements OneArgFunction {

	public static final UnitLambda INSTANCE = new UnitLambda(1);

	@Override
	public final Object invoke(Object o) {
		Transaction2 transactionResult = (Transaction2) o;
		return VoidResult.INSTANCE;
	}

	public UnitLambda(int arity) {
		super(arity);
	}
}
