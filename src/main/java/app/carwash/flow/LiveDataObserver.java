package app.carwash.flow;

/**
 * Base type of the postpay failed screen's button events (ActionEmpty: back, done, close), which
 * EmptyErrorViewModel.events carries to the screen's observer.
 */
public abstract class LiveDataObserver {
}
