package app.flow;

import kotlin.ResultKt;

/**
 * The compiled result helper that resumed coroutine bodies call first: a failed previous step
 * (a {@code Result.Failure} passed as the resume value) is rethrown.
 */
public final class ResultsKt {

	private ResultsKt() {
	}

	public static void throwOnFailure(Object result) {
		ResultKt.throwOnFailure(result);
	}

	public static void checkFailure(Object result) {
		ResultKt.throwOnFailure(result);
	}
}
