package app.benefit.loader;

/** What the benefit dialog shows: nothing loaded, a value, the code, or a message. */
public abstract class ViewState {
}
