/*
 * Shared no-op callback: it casts its argument to Transaction2, which throws ClassCastException
 * for any other non-null type, then ignores it and returns Unit.
 */
package app.coroutine;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import transactions.Transaction2;

public final class UnitLambda extends Lambda implements Function1 {

	public static final UnitLambda INSTANCE = new UnitLambda(1);

	@Override
	public final Object invoke(Object o) {
		Transaction2 transactionResult = (Transaction2) o;
		return Unit.INSTANCE;
	}

	public UnitLambda(int arity) {
		super(arity);
	}
}
