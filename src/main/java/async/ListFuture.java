package async;

import future.FutureCompleter;

/** A future whose completer is attached once, when the future is set up. */
public final class ListFuture {
    public FutureCompleter completer;
}
