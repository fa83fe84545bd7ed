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
	/**
	 * Where the biometric key setup is launched once the prompt has unlocked its cipher
	 * (KeyStoreSaver): main, since the step sets LiveData values and moves its work off main itself.
	 */
	public final CoroutineDispatcher engine;
	/**
	 * Where the screens' bindings launch view-model work (the forms' send buttons, the benefit
	 * code): main, since those steps set LiveData values and move their calls to io themselves.
	 */
	public final CoroutineDispatcher context;
	/** The context the loyalty screens launch their background loads in (io), under the names they use. */
	public final CoroutineDispatcher module;
	/** These dispatchers themselves, under the names the loyalty screens reach them by. */
	public final AppDispatchers appModule = this;
	public final AppDispatchers dispatchers = this;
	/**
	 * Where the screens' menus launch view-model work (MenuItemClickListener): main, since the
	 * language steps set LiveData values and their calls move off main themselves.
	 */
	public final CoroutineDispatcher defaultContext;
	/** Where MainViewModel launches the consent save (ActionDispatcher): the view models' dispatcher. */
	public final CoroutineDispatcher holder;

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
		this.engine = main;
		this.context = main;
		this.module = io;
		this.defaultContext = main;
		this.holder = main;
	}
}
