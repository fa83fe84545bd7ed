package app.logcat;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The observer that {@link SingleEventLiveData} registers in place of the caller's: a value is
 * passed on to the wrapped observer only while the live data's dispatched flag is still raised,
 * and compareAndSet lowers it, so each value set is delivered at most once.
 */
public final class SingleEventObserver extends Lambda implements Function1 {
	public final SingleEventLiveData liveData;
	public final Observer observer;

	public SingleEventObserver(SingleEventLiveData liveData, Observer observer) {
		super(1);
		this.liveData = liveData;
		this.observer = observer;
	}

	@Override
	public Object invoke(Object value) {
		if (liveData.dispatched.compareAndSet(true, false)) {
			observer.onChanged(value);
		}
		return Unit.INSTANCE;
	}
}
