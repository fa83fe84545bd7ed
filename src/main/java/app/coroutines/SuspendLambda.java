package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/**
 * Kotlin's SuspendLambda as the coroutine bodies here extend it: they implement the raw function
 * interfaces, declare create with the completion first ({@code create(completion, value)}, or its
 * compiled name {@code i}) and may name invokeSuspend {@code m} and invoke {@code c}. Like
 * Kotlin's own, it is a ContinuationImpl, so the coroutine builders call create on it.
 */
public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase, SuspendFunction {
	private final int arity;

	protected SuspendLambda(int arity, Continuation completion) {
		super(completion);
		this.arity = arity;
	}

	@Override
	public int getArity() {
		return arity;
	}

	@Override
	public Continuation create(Object value, Continuation completion) {
		return create(completion, value);
	}

	public Continuation create(Continuation completion, Object value) {
		return i(completion, value);
	}

	public Continuation i(Continuation completion, Object value) {
		return super.create(value, completion);
	}

	@Override
	protected Object invokeSuspend(Object result) {
		return m(result);
	}

	public Object m(Object result) {
		throw new IllegalStateException("invokeSuspend has not been overridden");
	}

	public Object invoke(Object p1, Object p2) {
		return c(p1, p2);
	}

	public Object c(Object p1, Object p2) {
		throw new IllegalStateException("invoke has not been overridden");
	}

	@Override
	public String toString() {
		return getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
	}
}
