package I9;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl for the continuations here that name invokeSuspend {@code m}. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public c_2(Continuation completion) {
		super(completion);
	}

	public abstract Object m(Object result);

	@Override
	protected final Object invokeSuspend(Object result) {
		return m(result);
	}
}
