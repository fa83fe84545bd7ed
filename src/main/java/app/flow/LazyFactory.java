package app.flow;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** The compiled helper that the fragments call for {@code lazy(mode) { ... }}: forwards to Kotlin's lazy. */
public final class LazyFactory {

	private LazyFactory() {
	}

	public static <T> Lazy<T> create(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
		return LazyKt.lazy(mode, initializer);
	}

	public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
		return LazyKt.lazy(mode, initializer);
	}

	public static <T> Lazy<T> lazyOf(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
		return LazyKt.lazy(mode, initializer);
	}
}
