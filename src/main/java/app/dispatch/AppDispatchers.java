package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers that the repositories and view models run their work on: io (and
 * network) for blocking calls, background for computation, main (and its immediate form) for the
 * UI, and dispatcher for the work that view models launch.
 */
public final class AppDispatchers {
	public final CoroutineDispatcher io;
	public final CoroutineDispatcher network;
	public final CoroutineDispatcher background;
	public final CoroutineDispatcher main;
	public final CoroutineDispatcher immediate;
	public final CoroutineDispatcher dispatcher;

	public AppDispatchers() {
		this(Dispatchers.getIO(), Dispatchers.getDefault(), Dispatchers.getMain());
	}

	public AppDispatchers(CoroutineDispatcher io, CoroutineDispatcher background, CoroutineDispatcher main) {
		this.io = io;
		this.network = io;
		this.background = background;
		this.main = main;
		this.immediate = main instanceof kotlinx.coroutines.MainCoroutineDispatcher m ? m.getImmediate() : main;
		this.dispatcher = main;
	}
}
