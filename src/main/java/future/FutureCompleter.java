package future;

/** Sets the outcome of the future it belongs to; the first outcome wins. */
public interface FutureCompleter {
    boolean set(Object value);

    boolean setException(Throwable error);
}
