package app.callback;

/**
 * A binding that hands itself to a DeferredAction: the action reads the binding's view model
 * when it runs, not when it is made.
 */
public interface ActionHost {
}
