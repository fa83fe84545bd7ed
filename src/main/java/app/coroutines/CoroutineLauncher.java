package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The compiled coroutine builders that the classes here call: launch with its default-argument
 * mask (bit 1: no context, bit 2: no start), withContext with the caller's continuation first,
 * runBlocking and CompletableDeferred. Forwards to kotlinx.coroutines.
 */
public final class CoroutineLauncher {

	private CoroutineLauncher() {
	}

	public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
		if ((mask & 1) != 0 || context == null) context = EmptyCoroutineContext.INSTANCE;
		if ((mask & 2) != 0 || start == null) start = CoroutineStart.DEFAULT;
		return BuildersKt.launch(scope, context, start, block);
	}

	public static Object withContext(Continuation continuation, CoroutineContext context, Function2 block) {
		return BuildersKt.withContext(context, block, continuation);
	}

	/** runBlocking for Java callers: its InterruptedException goes on undeclared, as from Kotlin code. */
	public static Object runBlocking(CoroutineContext context, Function2 block) {
		try {
			return BuildersKt.runBlocking(context, block);
		} catch (InterruptedException e) {
			throw CoroutineLauncher.<RuntimeException>rethrow(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static Object runOn(Continuation continuation, CoroutineContext context, Function2 block) {
		return withContext(continuation, context, block);
	}

	public static Object run(Continuation continuation, CoroutineContext context, Function2 block) {
		return withContext(continuation, context, block);
	}

	public static CompletableDeferred createResult() {
		return CompletableDeferredKt.CompletableDeferred((Job) null);
	}
}
